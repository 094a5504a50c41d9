/*
 * Defines a fragment base whose subclasses build their own root view and then receive three setup
 * hooks, called in a fixed order once that view exists.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    // 初始化布局
    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ): View

    open fun onAfterInit() {}
    open fun afterInitView() {}
    open fun initViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The framework's non-null inflater is passed on.
        return createContentView(inflater, container, savedInstanceState)
    }
    /**
     * Hooks run as initViews, then afterInitView, then onAfterInit, so a later hook can rely on
     * work done in an earlier one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        afterInitView()
        onAfterInit()
    }
}
