/*
 * Inflates the app's view bindings under Robolectric, each the way its screen or adapter does.
 * Reflection collects the View fields each binding holds, going into nested ToolbarBinding fields,
 * to show that no view is bound twice and that every view sits under the binding's root. A second
 * test pins raw resource ids held in code to the type and entry names they must resolve to, so a
 * change that shifts any of those ids fails here.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Wrapping the application in the app theme lets themed attributes in these layouts resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** The views a binding holds, its nested toolbar's included. */
    private fun views(binding: ViewBinding): List<View> = binding.javaClass.fields.flatMap {
        // Only public fields are read (Class.fields); a field that holds neither a View nor a
        // ToolbarBinding adds nothing.
        when (val v = it.get(binding)) {
            is View -> listOf(v)
            is ToolbarBinding -> views(v)
            else -> emptyList()
        }
    }

    @Test
    fun everyBindingInflatesAsItsCallerDoesAndHoldsDistinctViewsOfItsRoot() {
        val parent = FrameLayout(context)
        // Inflated with no parent so that the hand-built RecyclerListBinding below can wrap its
        // root and two of its children.
        val recyclerList = inflater.inflate(R.layout.recycler_list, null, false)
        val bindings = listOf(
            TabsBinding.inflate(inflater), ListLoadingBinding.inflate(inflater), SettingsBinding.inflate(inflater),
            SettingsDetailBinding.inflate(inflater), SearchViewBinding.inflate(inflater),
            ControlsBinding.inflate(inflater, null, false), DialogBinding.inflate(inflater),
            RecyclerOnlyBinding.inflate(inflater), ButtonListBinding.inflate(inflater), GridItemBinding.inflate(inflater),
            FrameBinding.inflate(inflater, parent, false), IconTextItemBinding.inflate(inflater, parent, false),
            ItemCardBinding.inflate(inflater, parent, false), CardBinding.inflate(inflater, parent, false),
            OverlayBinding.inflate(inflater, parent, false), CategoryListItemBinding.inflate(inflater, parent, true),
            ActivitySplashBinding.inflate(inflater),
            // FavoriteFragment binds this one by hand
            RecyclerListBinding(recyclerList as FrameLayout, recyclerList.findViewById<LinearLayout>(R.id.container),
                recyclerList.findViewById<RecyclerView>(R.id.list)))
        for (b in bindings) {
            val views = views(b)
            // Equal sizes mean no View was bound to two fields; the class name labels the binding
            // that fails.
            assertEquals(b.javaClass.simpleName, views.size, views.toSet().size)
            // Walks each view's parent chain upward; the chain starts at the view itself, so the
            // root field passes too.
            views.forEach { v -> assertTrue(b.javaClass.simpleName, generateSequence(v) { it.parent as? View }.any { it === b.root }) }
        }
        // Only CategoryListItemBinding attached to parent; the other inflates that take a parent
        // passed false.
        assertEquals(1, parent.childCount)
        // the player bindings keep the views their constructors used to drop
        val play2 = bindings[2] as SettingsBinding
        assertSame(play2.root.findViewById(R.id.progressBar), play2.progressBar)
        assertSame(play2.root.findViewById(R.id.iconRight), play2.iconRight)
        assertSame(bindings[3].root.findViewById(R.id.iconLeft), (bindings[3] as SettingsDetailBinding).iconLeft)
    }

    @Test
    fun numbersHeldInTheCodeResolveToTheirResources() {
        val res = context.resources
        // Each start id and the five ids after it map to the prefix numbered 1 to 6; for example
        // 2131231107 + 2 must be drawable/sound_bg_3.
        val drawables = listOf(2131231107 to "sound_bg_", 2131231161 to "category_icon_", 2131231091 to "card_bg_",
            2131231114 to "list_icon_").flatMap { (first, name) -> (0..5).map { first + it to "drawable/$name${it + 1}" } }
        val pins = drawables + listOf(2131099737 to "color/cover_tint", 2131362173 to "id/ivBack",
            2131362178 to "id/ivFavorite", 2131362753 to "id/titleText", 2131558492 to "layout/spinner_drop_down_item",
            2132017468 to "style/BottomSheetDialogTheme")
        // The resolved type and entry are joined as type/entry, for example drawable/card_bg_1, to
        // match each pinned name.
        pins.forEach { (id, name) -> assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id)) }
        drawables.forEach { (id, _) -> assertNotNull(context.getDrawable(id)) }
        // The tint's colour value is pinned as well as its name.
        assertEquals(0x55FF0000, res.getColor(2131099737, null))
        // The layout id must inflate to a TextView root.
        assertTrue(inflater.inflate(2131558492, null, false) is TextView)
    }
}
