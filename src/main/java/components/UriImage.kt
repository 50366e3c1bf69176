/*
 * Shows the image at a URI, with a grey box as a placeholder. A Coil request runs in a
 * LaunchedEffect and stores its bitmap in Compose state. The box stays until that state holds an
 * image.
 */
package components

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Shows the image at [uri] (loaded with Coil); a grey box stands in until it arrives or when it fails. */
@Composable
fun UriImage(modifier: Modifier, uri: Uri?) {
    val context = LocalContext.current
    // One loader is created per context and kept across recompositions.
    val imageLoader = remember(context) { ImageLoader(context) }
    // Keying on uri clears the previous image when the address changes, so the old picture is not
    // shown under the new URI.
    var image by remember(uri) { mutableStateOf<ImageBitmap?>(null) }
    // When uri changes, the running load is cancelled and a new one starts. A null uri starts no
    // request and leaves the grey box.
    LaunchedEffect(uri) {
        if (uri != null) {
            val result = imageLoader.execute(ImageRequest.Builder(context).data(uri).build())
            // A failed request, or a result whose drawable is not a BitmapDrawable, gives null
            // here, and the grey box stays.
            image = ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
        }
    }
    // Copying the delegated state into a local lets the null check smart-cast it.
    val loaded = image
    if (loaded != null) {
        Image(loaded, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        // The placeholder receives the same modifier as the image, so it takes the image's size
        // and shape.
        Box(modifier.background(Color(0xFFE0E0E0)))
    }
}
