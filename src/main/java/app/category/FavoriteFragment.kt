/*
 * Shows the user's favorite sounds in a paged list and lets each row open a player screen or
 * toggle its favorite flag. createContentView builds the binding, initViews wires the adapter, and
 * afterInitView starts the paging flow and an empty-state observer, so the binding and adapter
 * exist before afterInitView uses them. The pager and the toggle share one repository.
 */
package app.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.data.CategoryRepository
import app.data.FavoritePagingSource
import app.ui.binding.RecyclerListBinding
import app.sound.ui.SoundAdapter
import com.tordara.lib_room.entity.Sound
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoriteFragment(
) : BaseFragment() {

    /**
     * Assigned only in createContentView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: RecyclerListBinding

    val repository = CategoryRepository(MyApp.getInstance())

    var adapter: SoundAdapter? = null

    override fun initViews() {
        // Список звуков.
        adapter = SoundAdapter(requireActivity())
        // Tapping a row opens the player with the sound's id and this class's simple name as its
        // source, while the play action toggles the favorite flag instead.
        adapter!!.clickListener = object : SoundAdapter.SoundClickListener {
            override fun onSoundSelected(position: Int, sound: Sound) {
                AnalysisUtil.logEvent(
                    requireActivity(), "favorite_item_click"
                )
                val intent = Intent(
                    requireActivity(),
                    Play2Act::class.java
                )
                intent.putExtra(
                    "sound_from",
                    FavoriteFragment::class.simpleName
                )
                intent.putExtra("sound_id", sound._id)
                startActivity(intent)
            }

            override fun onSoundPlay(position: Int, sound: Sound) {
                AnalysisUtil.logEvent(
                    requireActivity(), "favorite_item_favorite",
                    null
                )
                lifecycleScope.launch {
                    // Reads the current flag and writes its inverse, so a favorite becomes a
                    // non-favorite and the reverse; the id must be non-null or the coroutine
                    // throws.
                    val isFavorite = repository.isFavorite(sound._id!!)
                    repository.setFavorite(sound._id!!, !isFavorite)
                }

            }
        }

        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = adapter
    }

    override fun afterInitView() {
        lifecycleScope.launch {
            // Pages hold 100 items with no placeholders; collectLatest stops work on an older
            // PagingData as soon as a newer one arrives.
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    prefetchDistance = 800,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = { FavoritePagingSource(repository) }
            ).flow.collectLatest {
                adapter?.submitData(it)
            }
        }
        // Tied to the view lifecycle, this shows the empty-state view when there are no favorites
        // and hides it otherwise.
        repository.dao.getFavoritesLive(true).observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                binding.llRv.visibility = View.VISIBLE
            } else {
                binding.llRv.visibility = View.GONE
            }
        })
    }

    override fun onAfterInit() {}

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        saveInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.recycler_list, null, false)
        var missingId = R.id.container
        // missingId records which required child was not found: it stays container if that lookup
        // fails and becomes list if only the list is missing, and the thrown message names that
        // resource.
        val container: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.container)
        if (container != null) {
            missingId = R.id.list
            val list: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.list)
            if (list != null) {
                binding = RecyclerListBinding(rootView as FrameLayout, container, list)

                return binding.root
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()

    }
}
