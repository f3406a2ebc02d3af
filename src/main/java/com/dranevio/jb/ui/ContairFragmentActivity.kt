/*
 * Opens one fragment in its own activity. launcher packs the fragment's simple class name and an
 * id into the intent, and onCreate rebuilds the fragment from them. FadsWebFragment is the one
 * name recognised, with the id passed on as its URL argument; any other name leaves an empty
 * screen.
 */
package com.dranevio.jb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.utils.library.ui.FadsWebFragment

/** Hosts one fragment, named by its simple class name; fragmentId is the page it opens. */
class ContairFragmentActivity : AppCompatActivity() {
    companion object {
        private const val FRAGMENT_NAME = "FRAGMENT_NAME"
        private const val FRAGMENT_ID = "FRAGMENT_ID"

        /**
         * NEW_TASK lets callers holding an application or other non-activity context start this
         * screen, which Android refuses without that flag.
         */
        fun launcher(context: Context, fragmentName: String, fragmentId: String?) {
            context.startActivity(
                Intent(context, ContairFragmentActivity::class.java)
                    .putExtra(FRAGMENT_NAME, fragmentName)
                    .putExtra(FRAGMENT_ID, fragmentId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs an id because the fragment transaction places the fragment by
        // container id.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null && intent.getStringExtra(FRAGMENT_NAME) == FadsWebFragment::class.java.simpleName) {
            val fragment = FadsWebFragment().apply {
                arguments = bundleOf(FadsWebFragment.URL_KEY to intent.getStringExtra(FRAGMENT_ID))
            }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }
}
