/*
 * Renders an onboarding screen as a centred, vertically scrollable column: an image, a welcome
 * title, body text and two full-width pill-shaped buttons. The first button passes the optional
 * manager and the onNavigate callback to onNextClick. The second button only calls goBack. The
 * only state held here is the remembered scroll position.
 */
package com.renbera.modules.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections

import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.composeconfig.style.appTypography
import com.renbera.general.composeconfig.style.grey_dark_20
import com.renbera.general.composeconfig.style.onboarding_button_color

/**
 * manager defaults to null so callers such as the preview can omit it. It is never read here, only
 * forwarded to onNextClick, which must accept null.
 */
@Composable
fun OnboardingScreen(
    manager: AppSetupManager? = null,
    onNavigate: (NavDirections) -> Unit,
    goBack: () -> Unit,
) {
    Scaffold(
        Modifier.background(Color.White),
    ) {
        // The Scaffold content padding is applied first, then a further 15dp inner margin.
        // contentAlignment centres the column whenever it is shorter than the screen.
        Box(
            Modifier
                .padding(it)
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(15.dp), contentAlignment = Alignment.Center
        ) {
            // verticalScroll lets the content scroll on short screens. rememberScrollState keeps
            // the scroll offset across recompositions.
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Image(
                    painter = painterResource(R.drawable.onboarding_icon),
                    contentDescription = "onboarding_icon",
                    modifier = Modifier.size(250.dp),
                )
                // An empty Spacer padded by 20dp on every side is 40dp tall, so this leaves a 40dp
                // gap below the image.
                Spacer(Modifier.padding(20.dp))
                Text(
                    modifier = Modifier.semantics { welcomeSemantics() },
                    text = stringResource(R.string.onboarding_welcome),
                    color = grey_dark_20,
                    textAlign = TextAlign.Center,
                    style = appTypography.titleLarge
                )
                Text(
                    modifier = Modifier.semantics { bodySemantics() },
                    text = stringResource(R.string.onboarding_text),
                    color = grey_dark_20,
                    textAlign = TextAlign.Center,
                    style = appTypography.bodyMedium
                )
                // At 10dp of padding per side, this Spacer leaves a 20dp gap.
                Spacer(Modifier.padding(10.dp))
                // The 100dp corner radius is larger than half of the 40dp height, so it is clamped
                // to 20dp and the button gets fully rounded ends.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .semantics { nextButtonSemantics() },
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = onboarding_button_color,
                    ),
                    onClick = { onNextClick(manager,onNavigate) }
                ) {
                    nextButtonLabel()
                }
                Spacer(Modifier.padding(10.dp))
                // This button uses the same size and shape as the first, but its transparent
                // container means only its label is visible.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .semantics { skipButtonSemantics() },
                    shape = RoundedCornerShape(100.dp),
                    onClick = {goBack()},
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                    ),
                ) {
                    skipButtonLabel()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OnboardingScreenPreview() {
    // No manager is passed here, so onNextClick receives null in the preview.
    OnboardingScreen(
        onNavigate = { previewOnNavigate(it) },
        goBack = { previewGoBack() }
    )
}
