package com.renbera.modules.factsfamily.resourcedocuments.view.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.navigation.NavDirections
import com.renbera.general.R
import com.renbera.general.composeconfig.style.grey_dark_15
import com.renbera.general.composeconfig.style.primaryYellow
import com.renbera.general.composeconfig.style.textDarkGrey
import com.renbera.general.log.LogUtils
import com.renbera.helpers.composable.ErrorStatus
import com.renbera.modules.factsfamily.resourcedocuments.fragment.ResourceDocumentsFragmentDirections
import com.renbera.modules.factsfamily.resourcedocuments.view.components.ResourceDocumentsError
import com.renbera.modules.factsfamily.resourcedocuments.viewmodel.ResourceDocumentsViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.deleteRecursively
import kotlin.io.extension

@Composable
fun ResourceDocumentsScreen(
    model: ResourceDocumentsViewModel?,
    navigateToAnotherScreen: (NavDirections) -> Unit
) {
    // Maps a tab label to the enum; any label other than "Newsletters" or "Documents" is never
    // selected.
    fun isSelected(resourceDocumentsType: ResourceDocumentsType, type: String): Boolean{
        return (type == "Newsletters" && resourceDocumentsType == ResourceDocumentsType.NEWSLETTERS) || (type == "Documents" && resourceDocumentsType == ResourceDocumentsType.DOCUMENTS)
    }

    // A null model renders a static preview layout, so previews need no view model.
    if(model == null) ResourceDocumentsScreenPreviewSetup() else {
        val loadingHeadline = model.loadingStatus.observeAsState()
        val errorHeadline = model.errorStatus.observeAsState()
        val resourceDocumentsErrorStatus = model.resourceDocumentsErrorStatus.observeAsState()
        val downloadErrorMessage = model.downloadErrorMessage.observeAsState()
        val selectedSchool = model.selectedSchool.observeAsState()
        val resourceDocumentsLoadingStatus = model.resourceDocumentsLoading.observeAsState()
        val documentsLoadingStatus = model.downloadDocumentsLoading.observeAsState()
        val documentSpinnerLoadingStatus = model.resourceDocumentsPullLoading.observeAsState()
        val downloadDocuments = model.downloadDocuments.observeAsState()
        val documentsResult =  model.documentsResponse.observeAsState()
        val newsLettersResult = model.newsLettersResponse.observeAsState()
        // rememberSaveable keeps search, tab and sort across configuration changes; the other
        // flags use remember and reset.
        val (searchValue, setSearchValue) = rememberSaveable { resourceDocumentsSearchValueState() }
        val (currentResourceDocumentType, setCurrentResourceDocumentType) = rememberSaveable { resourceDocumentsTypeState() }
        val (currentSortType, setCurrentSortType) = rememberSaveable { resourceDocumentsSortTypeState() }
        val currentContext = LocalContext.current
        // Pull-to-refresh reloads both lists for the current school with the current search and
        // sort; with no school selected the pull does nothing.
        val refreshingState = rememberPullRefreshState(documentSpinnerLoadingStatus.value ?: false, {
            selectedSchool.value?.let { school ->
                model.initializeNewsLettersAndDocuments(
                    school.schoolCode,
                    searchValue = searchValue,
                    sortType = currentSortType,
                    isPullRefresh = true
                )
            }
        })
        // The "firstEnter" flags keep each effect from acting on the first composition
        var firstEnterSelectedSchool = remember { mutableStateOf(true) }
        var justSwitchTab = remember { mutableStateOf(false) }
        var firstEnterCurrentType = remember { mutableStateOf(true) }
        var justSwitchSort = remember { mutableStateOf(false) }
        var firstEnterDownloadDocuments = remember { mutableStateOf(true) }
        var firstEnterSortLaunch = remember { mutableStateOf(true) }
        var firstEnterDownloadError = remember { mutableStateOf(true) }

        // A school change resets everything: cached lists, search, tab (back to Newsletters) and
        // sort (back to upload order), then reloads both lists with those defaults. The literal ""
        // and UploadOrder are passed because the setters only take effect on the next composition.
        LaunchedEffect(selectedSchool.value) {
            if(!firstEnterSelectedSchool.value){
                selectedSchool.value?.let{ selectedSchool ->
                    model.resetResourceDocuments()
                    setSearchValue("")
                    setCurrentResourceDocumentType(ResourceDocumentsType.NEWSLETTERS)
                    setCurrentSortType(ResourceDocumentsViewModel.DocumentSortType.UploadOrder)
                    model.initializeNewsLettersAndDocuments(selectedSchool.schoolCode, searchValue = "", sortType = ResourceDocumentsViewModel.DocumentSortType.UploadOrder)
                }
            }
            else firstEnterSelectedSchool.value = false
        }

        // Fetches only when the tab change came from a user tap that raised justSwitchTab; a tab
        // reset by the school effect leaves the flag down, so it does not fetch a second time.
        LaunchedEffect(currentResourceDocumentType) {
            if(!firstEnterCurrentType.value){
                if(justSwitchTab.value) {
                    // Lowered before fetching so a later tab change not caused by a tap does not
                    // fetch.
                    justSwitchTab.value = false

                    when(currentResourceDocumentType) {
                        ResourceDocumentsType.NEWSLETTERS -> {
                            selectedSchool.value?.let { selectedSchool ->
                                model.getNewsLetters(selectedSchool.schoolCode, searchValue = searchValue, sortType = currentSortType)
                            }
                        }
                        ResourceDocumentsType.DOCUMENTS -> {
                            selectedSchool.value?.let { selectedSchool ->
                                model.getDocuments(selectedSchool.schoolCode, searchValue = searchValue, sortType = currentSortType)
                            }
                        }
                    }
                }
            }
            else firstEnterCurrentType.value = false
        }

        // Runs whenever the base64 payload changes; decoding, writing and opening the file all sit
        // in one try so any failure shows a toast instead of crashing.
        LaunchedEffect(downloadDocuments.value) {
            if(!firstEnterDownloadDocuments.value) {
                downloadDocuments.value?.let {
                    try {
                        // Only the latest download is kept on disk: the whole "resourceDocuments"
                        // folder is wiped and recreated each time, so a path handed to an earlier
                        // screen stops existing after the next download.
                        val newFile = File(currentContext.filesDir, "resourceDocuments")
                        if(newFile.exists() == true) {
                            newFile.deleteRecursively()
                        }
                        newFile.mkdir()
                        val decodedDocument = Base64.decode(it, Base64.DEFAULT)
                        // A null document name becomes "", which resolves to the folder itself and
                        // fails the prefix check, so it is reported as a download error.
                        val tuData = File(newFile, model.currentDocumentName ?: "")
                        // Resolve the name against the folder before writing: a document name with
                        // ".." or separators could otherwise point outside it, so the write is
                        // refused and falls to the generic error branch.
                        if (!tuData.canonicalPath.startsWith(newFile.canonicalPath + File.separator)) {
                            throw IOException("Document name resolves outside of the resourceDocuments folder")
                        }
                        tuData.createNewFile()
                        val fos = FileOutputStream(tuData)
                        fos.write(decodedDocument)
                        fos.close()
                        // The authority string must match the provider declared for this app, or
                        // getUriForFile throws and the generic error branch runs.
                        val contentUri = FileProvider.getUriForFile(currentContext, "com.renbera.sampleschool.provider", tuData)
                        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
                        val ext: String = tuData.extension
                        // An unknown extension yields an empty MIME type, which the intent still
                        // carries; if no app matches, ActivityNotFoundException is caught below.
                        var type = mime.getMimeTypeFromExtension(ext) ?: ""
                        // Previewable types go to the in-app download screen; everything else goes
                        // to an external viewer, which needs the read grant because the file is
                        // private to the app.
                        model.currentDocumentName?.let { documentName ->
                            if (model.isDocumentTypeSupportedForPreview(documentName)) {
                                navigateToAnotherScreen(
                                    ResourceDocumentsFragmentDirections.toResourceDocumentDownloadFragment(
                                        tuData.absolutePath,
                                        contentUri.toString(),
                                        documentName,
                                        false,
                                        type
                                    )
                                )
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setDataAndType(contentUri, type)
                                // Without this flag the receiving app cannot read the FileProvider
                                // URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                currentContext.startActivity(intent)
                            }
                        }
                    }
                    catch (throwable: Throwable){
                        when(throwable){
                            is ActivityNotFoundException -> {
                                LogUtils.log("Device unable to handle file type from resource documents download (flie name == ${model.currentDocumentName}).")
                                Toast.makeText(currentContext, "Your device doesn't have any application supporting this file type!", Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                // Two toasts are queued for the same failure; the string-resource
                                // message shows first.
                                Toast.makeText(currentContext, currentContext.getString(R.string.download_error_message), Toast.LENGTH_SHORT).show()
                                LogUtils.log("Unable to handle data from resource documents download (flie name == ${model.currentDocumentName}).")
                                Toast.makeText(currentContext, "Error compiling file", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            else firstEnterDownloadDocuments.value = false
        }

        // Sorting reuses the list already loaded for the current tab with no network call; if that
        // tab has no result yet, nothing happens.
        LaunchedEffect(currentSortType) {
            if(!firstEnterSortLaunch.value) {
                // As with tabs, only a sort change flagged by the user's choice re-sorts, which
                // keeps the school reset from re-sorting lists it is about to replace.
                if(justSwitchSort.value){
                    justSwitchSort.value = false
                    when(currentResourceDocumentType) {
                        ResourceDocumentsType.NEWSLETTERS -> {
                            newsLettersResult.value?.let { data ->
                                model.sortResourceDocuments(
                                    data,
                                    ResourceDocumentsType.NEWSLETTERS,
                                    currentSortType
                                )
                            }
                        }
                        ResourceDocumentsType.DOCUMENTS -> {
                            documentsResult.value?.let { data ->
                                model.sortResourceDocuments(
                                    data,
                                    ResourceDocumentsType.DOCUMENTS,
                                    currentSortType
                                )
                            }
                        }
                    }
                }
            }
            else firstEnterSortLaunch.value = false
        }

        // Shows a toast only for a non-empty message; null or "" is ignored, and the same message
        // twice in a row does not restart the effect.
        LaunchedEffect(downloadErrorMessage.value) {
            if(!firstEnterDownloadError.value){
                if(downloadErrorMessage.value?.isNotEmpty() == true){
                    Toast.makeText(currentContext, currentContext.getString(R.string.download_error_message), Toast.LENGTH_SHORT).show()
                }
            }
            else firstEnterDownloadError.value = false
        }

        Scaffold(
            modifier = Modifier.background(Color.White)
        ) { contentPadding ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .pullRefresh(refreshingState)
                    .padding(contentPadding)
                    .background(Color.White), contentAlignment = Alignment.TopStart) {
                Column( verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    LazyColumn (Modifier.padding(horizontal = 15.dp), content = {
                        resourceDocumentsScreenItems(
                            errorHeadline,
                            loadingHeadline,
                            resourceDocumentsErrorStatus,
                            newsLettersResult,
                            documentsResult,
                            model,
                            resourceDocumentsLoadingStatus,
                            currentResourceDocumentType,
                            currentSortType,
                            searchValue,
                            setSearchValue,
                            selectedSchool,
                            setCurrentSortType,
                            justSwitchTab,
                            setCurrentResourceDocumentType,
                            documentsLoadingStatus,
                            navigateToAnotherScreen,
                            justSwitchSort
                        )
                    })
                    // The empty-state graphic shows only when both lists loaded and are empty and
                    // no search is active, so an empty search result does not look like a school
                    // with no documents.
                    if(newsLettersResult.value?.results?.isEmpty() == true && documentsResult.value?.results?.isEmpty() == true && model.isInSearchMode.not()){
                        ErrorStatus(modifier = Modifier.weight(1f), iconRes = R.drawable.article_icon, message = stringResource(id = R.string.no_resource_docs_msg))
                    }
                    // The weighted spinner fills the space left below the list while either the
                    // headline or the list is loading.
                    if (loadingHeadline.value == true || resourceDocumentsLoadingStatus.value == true) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(
                                Modifier.align(Alignment.Center),
                                color = grey_dark_15
                            )
                        }
                    }
                    errorHeadline.value?.let { statusCode ->
                        ResourceDocumentsError(statusCode, model.errorMessage.value)
                    }
                    // A 403 shows the error view only when neither list has loaded, so content
                    // already on screen is kept; every other status always shows it.
                    resourceDocumentsErrorStatus.value?.let { statusCode ->
                        when(statusCode) {
                            "403" -> {
                                if(newsLettersResult.value == null && documentsResult.value == null) {
                                    ResourceDocumentsError(statusCode, model.resourceDocumentsErrorMessage.value)
                                }
                            }
                            else -> {
                                ResourceDocumentsError(statusCode, model.resourceDocumentsErrorMessage.value)
                            }
                        }
                    }
                    // A message with no status still shows the error view, with blank texts.
                    if(resourceDocumentsErrorStatus.value == null && model.resourceDocumentsErrorMessage.value != null){
                        ResourceDocumentsError("", "")
                    }
                }
                // Placed after the Column inside the Box so it draws above the list at the top
                // centre.
                PullRefreshIndicator(
                    documentSpinnerLoadingStatus.value ?: false,
                    refreshingState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
                // The download spinner overlays the whole screen, unlike the list spinner, which
                // only takes the space under the list.
                if(documentsLoadingStatus.value == true){
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .fillMaxWidth(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            Modifier.align(Alignment.Center),
                            color = grey_dark_15
                        )
                    }
                }
            }
        }
    }
}


@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_MASK or Configuration.UI_MODE_TYPE_NORMAL)
fun ResourceDocumentsScreenPreviewSetup(){
    Scaffold(
        modifier = Modifier.background(Color.White)
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(20.dp)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Column(Modifier.weight(0.9f)) {
                            Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                OutlinedButton(colors = ButtonDefaults.outlinedButtonColors(
                                    backgroundColor = primaryYellow,
                                    contentColor = primaryYellow
                                ),border = BorderStroke(0.dp, primaryYellow),shape = RoundedCornerShape(6.dp), onClick = {
                                }) {
                                    Text(stringResource(id = R.string.newsletters_label), color = textDarkGrey)
                                }
                                OutlinedButton(colors = ButtonDefaults.outlinedButtonColors(
                                    backgroundColor = Color.LightGray,
                                    contentColor = primaryYellow
                                ),border = BorderStroke(0.dp, primaryYellow),shape = RoundedCornerShape(6.dp), onClick = {
                                }) {
                                    Text(stringResource(id = R.string.documents), color = textDarkGrey)
                                }
                            }
                            Row(Modifier.fillMaxWidth().padding(top = 15.dp)) {
                                OutlinedTextField(textStyle = MaterialTheme.typography.h5, value = "", singleLine = true , placeholder = {
                                    Text("Enter keyword", style = MaterialTheme.typography.h5, maxLines = 1, overflow = TextOverflow.Ellipsis)
                                }, onValueChange = {
                                }, trailingIcon = {
                                    Icon(
                                        imageVector = Icons.Filled.Search,
                                        contentDescription = "search",
                                        modifier = Modifier.size(15.dp),
                                        tint = primaryYellow
                                    )
                                }, leadingIcon = {
                                    OutlinedButton(colors = ButtonDefaults.outlinedButtonColors(
                                        backgroundColor = primaryYellow,
                                        contentColor = primaryYellow
                                    ),border = BorderStroke(0.dp, primaryYellow),shape = RoundedCornerShape(6.dp), onClick = {

                                    }) {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Text(stringResource(id = R.string.recent), color = textDarkGrey, style = MaterialTheme.typography.h5)
                                            Icon(modifier = Modifier.height(15.dp), imageVector = Icons.Default.KeyboardArrowDown, contentDescription = "down_arrow", tint = textDarkGrey)
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
    }
}

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_MASK or Configuration.UI_MODE_TYPE_NORMAL)
fun ResourceDocumentsScreenPreview(){
    ResourceDocumentsScreen(null, navigateToAnotherScreen = { })
}
