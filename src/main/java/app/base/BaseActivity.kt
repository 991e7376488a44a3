package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.J_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ReportFragment
import androidx.lifecycle.LifecycleRegistry
import androidx.core.view.KeyEventDispatcher

/**
 * Host activity that routes key events through KeyEventDispatcher and holds the lifecycle registry.
 */
abstract class BaseActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {
    @JvmField
    val registry = LifecycleRegistry(this)

    /**
     * Exposes Activity's own key dispatch under another name, so callers holding this as a
     * KeyEventDispatcher.Component can reach it without re-entering the override below. Final keeps that
     * fallback fixed.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView: View = getWindow().getDecorView()
        // A true from the pre-hierarchy pass consumes the event, and nothing later sees it.
        return (if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            true
        }
        else {
            KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event)
        })
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView: View = getWindow().getDecorView()
        return (if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            true
        }
        else {
            super.dispatchKeyShortcutEvent(event)
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        J_2.i
        ReportFragment.injectIfNeededIn(this)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        registry.currentState = androidx.lifecycle.Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }
}
