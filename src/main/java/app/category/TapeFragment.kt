/*
 * Shows the user's sounds as a paged RecyclerView list, and toggles the favorite flag or deletes a
 * sound through the repository in coroutines. A row click opens the player activity. initViews
 * builds the adapter and its listener, then afterInitView collects pages into that adapter.
 * createContentView must run before the others, since they all read the lateinit binding. A
 * separate LiveData query switches the empty placeholder, apart from the pager.
 */
package app.category

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.CategoryRepository
import app.data.TapePagingSource
import app.sound.ui.SoundListAdapter
import app.sounds.dialog.SoundPickerDialog
import app.ui.binding.ButtonListBinding
import com.tordara.lib_room.entity.Sound
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import extensions.ViewExtensions.onSingleClick as click
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TapeFragment: BaseFragment() {
    private lateinit var binding:ButtonListBinding
    private var adapter: SoundListAdapter?=null
    /**
     * Built once per fragment from the app singleton, and shared by the paging source and the row
     * callbacks.
     */
    private val repository = CategoryRepository(MyApp.getInstance())

    override fun initViews() {
        adapter=SoundListAdapter(requireActivity())
        adapter!!.listener= object : SoundListAdapter.OnSoundActionListener{
            override fun onItemClick(position: Int, sound: Sound) {
                AnalysisUtil.logEvent(requireActivity(), "tape_item_click")
                val intent = Intent(requireActivity(), Play2Act::class.java)
                // The player gets the simple class name as its source tag, plus the sound id.
                intent.putExtra("sound_from", TapeFragment::class.simpleName)
                intent.putExtra("sound_id", sound._id)
                this@TapeFragment.startActivity(intent)
            }

            override fun onItemFavoriteClick(position: Int, sound: Sound) {
                AnalysisUtil.logEvent(requireActivity(), "tape_item_favorite", null)
                lifecycleScope.launch {
                    // Toggles by reading the stored flag and writing its negation. The !! throws
                    // if the sound has no id.
                    val isFavorite=repository.isFavorite(sound._id!!)
                    repository.setFavorite(sound._id!!,!isFavorite)
                }
            }

            override fun onItemDeleteClick(position: Int, sound: Sound) {
                AnalysisUtil.logEvent(requireActivity(), "tape_item_delete", null)
                lifecycleScope.launch {
                    repository.delete(sound)
                }
            }

        }
        binding.rvList.layoutManager=LinearLayoutManager(requireActivity())
        binding.rvList.adapter=adapter
    }

    override fun onAfterInit() {
        binding.btn1.click {
            AnalysisUtil.logEvent(requireActivity(), "create_sound_click")
            // The dialog's callback is empty, so whatever it reports back does nothing here.
            SoundPickerDialog {}
                .show(parentFragmentManager,"CreateBottomDialog")
        }
    }

    override fun afterInitView() {
        lifecycleScope.launch {
            // Pages hold 100 items and load ahead 800 items from the edge. collectLatest drops a
            // pending submitData once a newer PagingData arrives.
            Pager(
                PagingConfig(pageSize = 100, prefetchDistance = 800)
            ) {
                TapePagingSource(repository)
            }.flow.collectLatest{
                adapter?.submitData(it)
            }
        }

        // Show the empty placeholder while the tape list has no sounds
        repository.getLiveData(true).observe(viewLifecycleOwner) {
            if(it.isEmpty()) {
                binding.llRv.visibility= View.VISIBLE
            }else {
                binding.llRv.visibility= View.GONE
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the passed one, and does not attach
        // to the container.
        binding=ButtonListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }
}
