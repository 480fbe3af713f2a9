package com.renbera.modules.factsfamily.gradebook.fragments

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentProgressReportBinding
import com.renbera.modules.factsfamily.gradebook.view.screens.ProgressReportScreen
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgressReportFragment :
    Hilt_ProgressReportFragment<GradebookViewModel, FragmentProgressReportBinding>() {
  /**
   * The view model class is exposed so the base fragment can create it, scoped to this fragment by
   * viewModelScope.
   */
  override fun getViewModelClass() = GradebookViewModel::class.java
  override fun getHeaderVisibility() = false
  override fun getViewModelScope(): ProgressReportFragment = this

  private val args: ProgressReportFragmentArgs by navArgs()

  override fun getBindings() = FragmentProgressReportBinding.inflate(layoutInflater)

  @Composable
  override fun ComposableContent() {

      // The WebView is built and loaded once and remembered, so a recompose keeps the page.
      // Setting a plain WebViewClient keeps link navigation inside this WebView instead of handing
      // it to an external browser.
      val webView = remember {
          WebView(requireContext()).apply {
              webViewClient = WebViewClient()
              webChromeClient = WebChromeClient()
              loadUrl(args.url)
          }
      }

      // The trailing lambda runs goBack when the screen asks to leave.
      ProgressReportScreen(webView, args.url) {
          goBack()
      }
  }
}
