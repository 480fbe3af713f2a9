/*
 * Shows a header with the selected school's name and, below it, a horizontal carousel of that
 * school's students, with values read from a StudentViewModel's LiveData through observeAsState.
 * On first composition it asks the view model to fetch schools and students if none are loaded
 * yet. Two keyed effects keep the selection consistent. When the schools map changes, the
 * alphabetically first school is selected. When the selected school changes, its first student is
 * selected and the pager scrolls back to it. A null model routes to a preview variant built from
 * static preview data.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renbera.modules.factsfamily.sharedcomponents

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ArrowDropDown
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.renbera.general.R
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_10
import com.renbera.modules.factsfamily.StudentViewModel
import com.renbera.modules.factsfamily.api.FactsApiService
import com.renbera.modules.factsfamily.api.model.School
import com.renbera.modules.factsfamily.api.model.Student
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import kotlinx.coroutines.launch

/**
 * Width and height in dp of each circular student card; StudentCarousel also uses it to centre the
 * current page.
 */
private const val CAROUSEL_ITEM_SIZE = 86

@Composable
fun SchoolStudentHeader(model: StudentViewModel?, feature: FactsApiService.FeatureName, showCarousel: Boolean = true) {
    // A null model means a preview render, so the view model code paths are skipped entirely.
    if (model == null) {
        SetupPreviewHeader(showCarousel)
        return
    }

    val students by model.studentsList.observeAsState()
    val schoolsIterable by model.schools.observeAsState()
    val selectedSchool by model.selectedSchool.observeAsState()
    val selectedStudent by model.selectedStudent.observeAsState()

    val (shouldShowSchoolOptions, setShouldShowSchoolOptions) = remember {
        mutableStateOf(false)
    }

    val pagerState = rememberPagerState(0)

    // Keyed on Unit, so it runs once per entry into composition; the fetch only happens when
    // schools is null or empty, which avoids refetching when data is already present.
    LaunchedEffect(Unit) {
        if (model.schools.value.isNullOrEmpty()) {
            model.fetchSchoolsAndStudents(feature)
        }
    }

    // reset school selection when the list of schools changes
    var firstEnterSchools by remember {
        mutableStateOf(true)
    }
    // The first run of this effect only clears the flag, so the initial composition keeps whatever
    // school the view model already has selected. Every later change of the schools map selects
    // the school whose name sorts first; an empty map selects nothing.
    LaunchedEffect(schoolsIterable) {
        if (!firstEnterSchools) {
            schoolsIterable?.values?.sortedBy {
                it.schoolName
            }?.run {
                if (this.isNotEmpty()) {
                    model.selectSchoolBySchoolCode(this[0].schoolCode)
                }
            }
        } else {
            firstEnterSchools = false
        }
    }

    // reset student selection when the selected school changes
    var firstEnterSelectedSchool by remember {
        mutableStateOf(true)
    }
    // Same first-run skip as above. Afterwards each new selected school resets the selection to
    // student 0 and scrolls the pager to page 0, but only when that school has at least one
    // student.
    LaunchedEffect(selectedSchool) {
        if (!firstEnterSelectedSchool) {
            selectedSchool?.run {
                if (this.students.isNotEmpty()) {
                    model.selectStudentAtPosition(0)
                    pagerState.animateScrollToPage(0)
                }
            }
        } else {
            firstEnterSelectedSchool = false
        }
    }

    // Schools are sorted by name here and in the dialog, so the list order matches the school
    // chosen by the reset effect above.
    schoolsIterable?.values?.sortedBy {
        it.schoolName
    }?.run {
        if (this.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a single school there is nothing to choose, so passing null makes
                // SchoolSelector drop both the click handler and the drop-down arrow.
                val onSchoolSelectionClick = if (this@run.size > 1) {
                    {
                        setShouldShowSchoolOptions(!shouldShowSchoolOptions)
                    }
                } else {
                    null
                }
                // Falls back to a fixed label while no school is selected yet, for example before
                // the first fetch completes.
                SchoolSelector("${selectedSchool?.schoolName ?: "unknown school"}", onSchoolSelectionClick)

                AnimatedVisibility(visible = showCarousel) {
                    // Null entries are dropped and a null list becomes empty, so the pager can
                    // index students[page] without null checks.
                    StudentCarousel(pagerState, students?.filterNotNull() ?: listOf(), selectedStudent, model::selectStudentAtPosition)
                    Spacer(Modifier.padding(10.dp))
                }
            }
        }

        // The dialog sits outside the isNotEmpty check, but it only draws anything while
        // shouldShowSchoolOptions is true; choosing a school goes through
        // selectSchoolBySchoolCode, which in turn triggers the student reset effect.
        SchoolOptionsDialog(
            shouldDisplay = shouldShowSchoolOptions,
            schoolsList = this@run,
            onDismiss = {
                setShouldShowSchoolOptions(!shouldShowSchoolOptions)
            }
        ) { school ->
            model.selectSchoolBySchoolCode(school.schoolCode)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StudentCarousel(
    pagerState: PagerState,
    students: List<Student>,
    student: Student?,
    onSelectStudent: (index: Int) -> Unit,
    isPreview: Boolean = false
) {
    val coroutineScope = rememberCoroutineScope()
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // Horizontal content padding is half the screen minus half an item, so the current page sits
    // centred. For example, a 360dp screen gives 180 - 43 = 137dp on each side of the 86dp card.
    HorizontalPager(
        count = students.size,
        modifier = Modifier.testTag("studentCarousel"),
        state = pagerState,
        itemSpacing = 20.dp,
        contentPadding = PaddingValues(horizontal = ((screenWidth / 2) - (CAROUSEL_ITEM_SIZE / 2)).dp),
    ) { page ->
        StudentCarouselItem(
            students[page],
            student != null && students[page].studentId == student.studentId,
            {
                // The pager scroll is a suspend call, so it runs in a coroutine; the selection
                // callback runs first so the highlight updates before the animation starts.
                coroutineScope.launch {
                    onSelectStudent(page)
                    pagerState.animateScrollToPage(page)
                }
            },
            isPreview
        )
    }
}

@Composable
private fun StudentCarouselItem(student: Student, isSelected: Boolean, onClick: () -> Unit, isPreview: Boolean = false) {
    // Remembered so the same interaction source survives recomposition; passing indication = null
    // below means a tap shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Unselected students are drawn at 10% opacity, so only the item matching the selected
    // studentId appears at full strength.
    Column(
        modifier = Modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .alpha(if (isSelected) 1.0f else 0.1f),
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.Center) {
            Card(
                modifier = Modifier
                    .size(CAROUSEL_ITEM_SIZE.dp)
                    .semantics(false) {
                        // Descriptions and test tags are built from the first name, so tests
                        // locate items by name; two students sharing a first name get identical
                        // tags.
                        contentDescription = "student${student.firstName}"
                    }
                    .testTag("studentImage${student.firstName}"),
                shape = CircleShape,
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                ),
                border = BorderStroke(1.dp, grey_dark_10)
            ) {
                // Previews show a bundled placeholder drawable because the image loader cannot
                // fetch remote images there.
                if (isPreview) {
                    Image(
                        painter = painterResource(id = R.drawable.facts_profile_placeholder),
                        contentDescription = null,
                        modifier = Modifier.size(90.dp)
                    )
                } else {
                    GlideImage(
                        imageModel = { student.image },
                        modifier = Modifier.fillMaxSize(),
                        imageOptions = ImageOptions(
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        ),
                        loading = ComposableSingletonsSchoolStudentHeader.lambda_1,
                        failure = ComposableSingletonsSchoolStudentHeader.lambda_2
                    )
                }
            }
        }
        Text(
            student.firstName, modifier = Modifier
            .padding(top = 10.dp)
            .align(Alignment.CenterHorizontally)
            .semantics(false) {
                contentDescription = "studentName${student.firstName}"
            },
            fontWeight = FontWeight.Bold,
            style = appTypography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

@Composable
private fun SchoolSelector(name: String, onClick: (() -> Unit)?) {
    // Only the clickable variant gets extra start padding and a bounded ripple, which leaves room
    // for the arrow icon to its right.
    Row(
        modifier = if (onClick != null) {
            val interactionSource = remember {
                MutableInteractionSource()
            }
            Modifier
                .padding(start = 20.dp)
                .padding(10.dp)
                .clickable(interactionSource = interactionSource, indication = rememberRipple(bounded = true), onClick = onClick)
        } else {
            Modifier.padding(10.dp)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            name,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .semantics(false) {
                },
            style = appTypography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
        )
        if (onClick != null) {
            Icon(
                imageVector = Icons.Sharp.ArrowDropDown,
                contentDescription = stringResource(R.string.drop_down_school_arrow),
                modifier = Modifier
                    .padding(start = 2.dp)
                    .align(Alignment.CenterVertically)
                    .height(20.dp)
                    .width(20.dp),
                tint = grey_dark_10
            )
        }
    }
}

/**
 * Renders nothing unless shouldDisplay is true. Selecting an option reports the school first and
 * then calls onDismiss, so the caller's flag is flipped back.
 */
@Composable
private fun SchoolOptionsDialog(shouldDisplay: Boolean, schoolsList: List<School>, onDismiss: () -> Unit, onOptionClick: (School) -> Unit) {
    if (shouldDisplay) {
        Dialog(onDismissRequest = onDismiss) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .testTag("schoolOptionsDialog"),
                horizontalAlignment = Alignment.Start
            ) {
                // Options appear in the order given; the callers pass the list already sorted by
                // school name.
                schoolsList.forEach { school ->
                    Text(school.schoolName,
                        style = appTypography.titleMedium,
                        fontSize = 15.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = true),
                                onClick = {
                                    onOptionClick(school)
                                    onDismiss()
                                }
                            )
                            .padding(10.dp)
                            .semantics(false) {
                                contentDescription = school.schoolName
                            }
                    )
                }
            }
        }
    }
}

/**
 * Mirrors the real header with static preview data: the first school is always shown, selection
 * callbacks do nothing, and passing student = null leaves every carousel item dimmed.
 */
@Composable
private fun SetupPreviewHeader(showCarousel: Boolean = true) {
    val students = StudentsPreviewParameter().values.first() as MutableList<Student>
    val schools = SchoolsPreviewParameter().values.first() as MutableList<School>

    val selectedSchool = schools.first()

    val (shouldShowSchoolOptions, setShouldShowSchoolOptions) = remember {
        mutableStateOf(false)
    }
    val (isFirstTime, setIsFirstTime) = remember { mutableStateOf(true) }
    val pagerState = rememberPagerState()
    // selectedSchool never changes here, so this effect runs once and, when the school has
    // students, only clears the first-time flag.
    LaunchedEffect(key1 = selectedSchool) {
        if (selectedSchool.students.isNotEmpty()) {
            if (!isFirstTime) {
                pagerState.animateScrollToPage(0)
            } else {
                setIsFirstTime(false)
            }
        }
    }


    schools.sortedBy {
        it.schoolName
    }.run {
        if (this.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SchoolSelector(selectedSchool.schoolName) {
                    setShouldShowSchoolOptions(!shouldShowSchoolOptions)
                }

                AnimatedVisibility(visible = showCarousel) {
                    StudentCarousel(pagerState = pagerState, students = students, student = null, {}, true)
                }
            }
        }

        SchoolOptionsDialog(
            shouldDisplay = shouldShowSchoolOptions,
            schoolsList = this@run,
            onDismiss = {
                setShouldShowSchoolOptions(!shouldShowSchoolOptions)
            }
        ) {
            // do nothing
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSchoolStudentHeader() {
    // Passing a null model exercises the preview branch of SchoolStudentHeader.
    SchoolStudentHeader(null, FactsApiService.FeatureName.DEFAULT)
}

@Preview(showBackground = true)
@Composable
fun PreviewSchoolSelector() {
    // A non-null click handler renders the tappable selector with its drop-down arrow.
    SchoolSelector("Premier Academy") {}
}

@Preview(showBackground = true)
@Composable
fun PreviewSingleSchoolSelector() {
    // A null handler renders the plain, non-clickable label used when there is only one school.
    SchoolSelector("Premier Academy", null)
}
