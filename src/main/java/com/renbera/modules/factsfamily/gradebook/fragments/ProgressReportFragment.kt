package com.renbera.modules.factsfamily.gradebook.fragments

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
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
  override val viewModelClass = GradebookViewModel::class.java
  override val headerVisibility = false
  override val viewModelScope: ProgressReportFragment
    get() = this

  private val args: ProgressReportFragmentArgs by navArgs()

  override fun getBindings() = FragmentProgressReportBinding.inflate(layoutInflater)

  @Composable
  override fun ComposableContent() {

      // A new WebView is built and loaded on every recomposition, so each recompose starts the
      // page over.
      val webView = WebView(requireContext())
      // Setting a plain WebViewClient keeps link navigation inside this WebView instead of handing
      // it to an external browser.
      webView.webViewClient = WebViewClient()
      webView.webChromeClient = WebChromeClient()

      webView.loadUrl(args.url)

      // The trailing lambda runs goBack when the screen asks to leave.
      ProgressReportScreen(webView, args.url) {
          goBack()
      }
  }
}
