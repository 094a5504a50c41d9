/*
 * Shows a ranked screen of sound categories: three top rows filled from the first three locally
 * stored categories, and a paged list below them. afterInitView reads the local store. If the
 * store is empty, it starts a network request whose callback saves the results, then waits on the
 * store's flow until categories appear. Tapping a top row or a list item opens SoundAct with the
 * category id and name, and logs a "rank_item_click" event. binding is lateinit and is set only in
 * createContentView, yet initViews and afterInitView both read it.
 */
package app.category

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.CategoryApi
import model.CategoryResponse
import app.data.CategoryRepository
import app.sound.ui.CategoryListAdapter
import app.ui.binding.GridItemBinding
import app.ui.decoration.SpaceItemDecoration
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Category
import com.google.gson.Gson
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.activity.SoundAct
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import com.privomex.sound.pranks.hilarious.effects.utils.SoundUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RankFragment() : BaseFragment() {
    lateinit var binding: GridItemBinding
    private var adapter: CategoryListAdapter? = null
    /**
     * Built when the fragment is constructed, from the application instance returned by
     * MyApp.getInstance().
     */
    private var repository = CategoryRepository(MyApp.getInstance())

    /**
     * Placeholder with an empty name; openCategory and bindRankItem both return early on an empty
     * name, so its row shows nothing and opens nothing.
     */
    private var categoryOne = Category(null, "", "", "")
    private var categoryTwo = Category(null, "", "", "")
    private var categoryThree = Category(null, "", "", "")
    override fun initViews() {
        adapter = CategoryListAdapter(requireActivity())
        // Paged-list items open a category the same way openCategory does, but with no empty-name
        // check.
        adapter?.clickListener = object : CategoryListAdapter.CategoryItemClickListener {
            override fun onCategoryClick(category: Category) {
                val intent = Intent(this@RankFragment.requireActivity(), SoundAct::class.java)
                intent.putExtra("category_id", category.categoryId)
                intent.putExtra("category_name", category.categoryName)
                startActivity(intent)


                val eventValues = mapOf(
                    "param_value" to category.categoryName
                )

                AnalysisUtil.logEvent(requireActivity(), "rank_item_click", eventValues)
            }
        }
        binding.grid1.layoutManager = LinearLayoutManager(requireActivity())
        // Adds a SpaceItemDecoration built with 16 between list items.
        binding.grid1.addItemDecoration(SpaceItemDecoration(16))
        binding.grid1.adapter = adapter!!
        // These listeners read the categories, blank (nothing opens) until the local
        // read in afterInitView finds data.
        binding.ll1.setOnClickListener { openCategory(categoryOne) }
        binding.ll2.setOnClickListener { openCategory(categoryTwo) }
        binding.ll3.setOnClickListener { openCategory(categoryThree) }
    }

    private fun openCategory(category: Category) {
        // Skips rows still holding a placeholder category.
        if (category.categoryName.isEmpty())
            return

        val intent = Intent(this@RankFragment.requireActivity(), SoundAct::class.java)
        intent.putExtra("category_id", category.categoryId)
        intent.putExtra("category_name", category.categoryName)
        startActivity(intent)

        val eventValues = mapOf(
            "param_value" to category.categoryName
        )

        AnalysisUtil.logEvent(requireActivity(), "rank_item_click", eventValues)
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater; the passed inflater and parent are not
        // used.
        binding = GridItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun afterInitView() {
        // Runs in lifecycleScope, so the read, the wait and the paging collection are cancelled
        // with the fragment's lifecycle.
        lifecycleScope.launch {
            var categories = repository.getLocalCategories()
            // Nothing stored locally yet: fetch the categories from the server and save them
            if (categories.isEmpty()) {
                // Builds the base URL through CategoryApi.baseUrl and converts JSON replies with
                // Gson.
                var retrofit = Retrofit.Builder().baseUrl(CategoryApi.baseUrl("http://203.0.113.10:6789"))
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                var api = retrofit.create(CategoryApi::class.java)
                // enqueue returns at once and the handler runs later, so the read below waits
                // until this insert (or another) has stored categories.
                api.getCategories().enqueue(object: Callback<CategoryResponse> {
                    override fun onResponse
                                (call: Call<CategoryResponse>, response: Response<CategoryResponse>) {
                        Log.d("sounds-default", "category response.isSuccessful:" + response.isSuccessful )
                        if (response.isSuccessful) { // 请求响应成功
                            var result = response.body()
                            if (result != null) {
                                Log.d("sounds-default", "category list.size:" + result.categories.size)
                                if (result.categories.isNotEmpty()) {
                                    // The Retrofit callback is not a coroutine, so the insert is
                                    // launched in its own lifecycleScope coroutine.
                                    lifecycleScope.launch{
                                        repository.insertCategories(result.categories)
                                    }
                                }
                            }
                        }
                    }
                    // A failed request is only logged; nothing is inserted and the wait below
                    // keeps suspending.
                    override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
                        Log.d("sounds-default", "error:" + t)
                    }
                })
            }
            // Suspends until the DAO flow emits a non-empty list, whether it comes from the insert
            // above or was already stored.
            categories = repository.categoryDao.getAllFlow().first { it.isNotEmpty() }

            // The first three stored categories fill the top three rank rows
            if (categories.isNotEmpty()) {
                // Rows past the stored categories stay blank.
                categoryOne = repository.getLocalCategories()[DEFAULT_INDEX]
                // getOrElse keeps the placeholder when the index is missing; with two stored
                // categories, index 2 is absent, so categoryThree stays blank. Each line re-reads
                // the local store.
                categoryTwo = repository.getLocalCategories().getOrElse(DEFAULT_INDEX + 1) { categoryTwo }
                categoryThree = repository.getLocalCategories().getOrElse(DEFAULT_INDEX + 2) { categoryThree }
                // Each top row gets a label, a Glide-loaded image and a random icon.
                categoryOne.bindRankItem(binding.t5, binding.imageVew9, binding.im1)
                categoryTwo.bindRankItem(binding.t6, binding.im3, binding.im2)
                categoryThree.bindRankItem(binding.t7, binding.im4, binding.imageView10)
            }

            // collectLatest keeps this coroutine collecting for as long as the scope lives,
            // handing each new PagingData to the adapter.
            repository.getPagingCategories().collectLatest { adapter?.submitData(it) }
        }
    }

    /**
     * Fills one rank row. Placeholders leave the row's views untouched.
     */
    private fun Category.bindRankItem(label: TextView, grey: ImageView, green: ImageView) {
        if (categoryName.isEmpty()) return
        label.text = this.categoryName
        Glide.with(requireActivity()).load(this.imageUrl).into(grey)
        val icons = SoundUtil.categoryIcons
        // Picks a random icon index on each bind; with five icons, one of 0 to 4. An empty
        // categoryIcons would make random() throw.
        green.setImageResource(icons[icons.indices.random()])
    }

    companion object {
        /**
         * Index of the first top-row category; the next two rows use DEFAULT_INDEX + 1 and
         * DEFAULT_INDEX + 2.
         */
        const val DEFAULT_INDEX = 0
    }
}
