/*
 * Boots the application under Robolectric from its launcher intent, answers any dialog the splash
 * shows, follows every activity started after it, and prints the texts of the last screen reached.
 * idle() advances the main looper one second after each step so posted and delayed work runs
 * first. views() flattens a view tree depth-first, and texts() keeps only shown, non-blank
 * TextViews from it.
 */
package com.dranevio.jb

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dranevio.jb.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start command (README, "Start"): runs the app from its launcher entry and prints the screen reached. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== ${app.javaClass.simpleName} started")
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        idle()
        (screen as SplashActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("== ${screen.javaClass.simpleName} shows a dialog: ${texts(it.requireView())}")
            // first throws if the dialog has no TextView with exactly this text, so the run stops
            // instead of passing an unanswered dialog.
            views(it.requireView()).first { v -> v is TextView && v.text == "同意并进入" }.performClick()
            println("== tapped 同意并进入")
            idle()
        }
        while (true) {
            // The loop ends once no started intent is left to consume; each intent found is built
            // and set up as the next screen.
            val next = shadowOf(app).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            idle()
        }
        println("== Screen reached: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println(it) }
    }
}
