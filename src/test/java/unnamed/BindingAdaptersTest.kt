/*
 * Checks two data binding adapters on the app's widgets. One is click commands with and without
 * throttling. The other is an info view's text input, wired both to a command and from bound text.
 */
package unnamed

import android.app.Application
import android.widget.EditText
import com.caldavan.tango.R
import com.caldavan.tango.widget.TangoButton
import com.caldavan.tango.widget.TangoInfoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun throttledClickCommandDropsClicksWithinASecond() {
        val clicks = mutableListOf<Any>()
        val button = TangoButton(context)
        // With throttling on, the command receives the clicked view, and a second click within a
        // second is dropped.
        ClickCommandBindings.onClickCommand(button, BindingCommand { clicks += it }, true)
        button.performClick()
        button.performClick()
        assertEquals(listOf<Any>(button), clicks)
        // Waiting 1001 ms passes the one-second window, so the next click counts.
        Thread.sleep(1001)
        button.performClick()
        assertEquals(2, clicks.size)

        val plain = TangoButton(context)
        ClickCommandBindings.onClickCommand(plain, BindingCommand { clicks += it }, false)
        plain.performClick()
        plain.performClick()
        // The shared list already holds 2 clicks; both unthrottled clicks count, which makes 4.
        assertEquals(4, clicks.size)
    }

    @Test
    fun infoViewInputReachesCommandAndBoundTextFillsInput() {
        val typed = mutableListOf<String>()
        val infoView = TangoInfoView(context)
        infoView.setStyle(TangoInfoView.INPUT)
        TangoButtonBindingAdapter.setInputListener(infoView, BindingCommand { typed += it })
        TangoButtonBindingAdapter.setInfoViewText(infoView, " 91310000 ")
        infoView.findViewById<EditText>(R.id.et_input).append("X")
        // Setting the bound text also fires the input listener, with its spaces kept, while
        // contentText returns the text trimmed.
        assertEquals(listOf(" 91310000 ", " 91310000 X"), typed)
        assertEquals("91310000 X", infoView.contentText)
    }
}
