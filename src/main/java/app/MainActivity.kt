/*
 * Starts the app by storing the application context and then showing the Compose UI.
 */
package app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.platform.PlatformContext
import app.ui.App

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContent, because platformModule reads this lateinit, which
        // throws if it is unset.
        PlatformContext.context = applicationContext
        setContent { App() }
    }
}
