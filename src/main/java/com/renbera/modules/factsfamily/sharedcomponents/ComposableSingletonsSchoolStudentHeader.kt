/*
 * Holds two composable image-slot lambdas as static fields for a Glide-backed image. One is for
 * the loading state and one is for the failure state. Both ignore the state object they receive
 * and draw the same placeholder profile drawable at a fixed 90dp size. A caller gets the same
 * placeholder whether the image is still loading or could not be loaded.
 */
package com.renbera.modules.factsfamily.sharedcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.renbera.general.R
import com.skydoves.landscapist.glide.GlideImageState

@Suppress("UnusedReceiverParameter", "unused")
internal class ComposableSingletonsSchoolStudentHeader {
	companion object {
		@JvmField
		var lambda_1: @Composable BoxScope.(loading: GlideImageState.Loading) -> Unit = { loading: GlideImageState.Loading ->
			Image(
				painter = painterResource(R.drawable.facts_profile_placeholder),
				contentDescription = null,
				modifier = Modifier.size(90.dp)
			)
		}
		@JvmField
		var lambda_2: @Composable BoxScope.(failure: GlideImageState.Failure) -> Unit = { failure: GlideImageState.Failure ->
			Image(
				painter = painterResource(R.drawable.facts_profile_placeholder),
				contentDescription = null,
				modifier = Modifier.size(90.dp)
			)
		}
	}
}
