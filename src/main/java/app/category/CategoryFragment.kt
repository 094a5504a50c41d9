/*
 * Shows the categories in a two-column paged grid and opens the sound screen for a tapped
 * category. createContentView inflates the binding, and initViews builds the adapter and grid on
 * it. afterInitView then reads the local store. If the store is empty, it starts a one-time server
 * fetch whose results are saved back. It then streams paged rows into the adapter, which must
 * already be set or the pages are dropped.
 */
package app.category

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.sound.ui.CategoryAdapter
import app.ui.binding.RecyclerOnlyBinding
import com.tordara.lib_room.entity.Category
import com.google.gson.Gson
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.activity.SoundAct
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.CategoryResponse
import api.CategoryApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.data.CategoryRepository

class CategoryFragment : BaseFragment() {

    /**
     * Assigned in createContentView; initViews reads it, so it must run after inflation.
     */
    private lateinit var binding: RecyclerOnlyBinding
    private var adapter: CategoryAdapter? = null

    private val repository = CategoryRepository(MyApp.getInstance())

    override fun afterInitView() {
        // Scoped to the fragment's lifecycle, so collection stops when the fragment is destroyed.
        lifecycleScope.launch {
            val categories = repository.getLocalCategories()
            // Nothing stored locally yet: fetch the categories from the server and save them
            if (categories.isEmpty()) {
                val retrofit = Retrofit.Builder()
                    .baseUrl(CategoryApi.baseUrl("http://203.0.113.10:6789"))
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()

                val api = retrofit.create(CategoryApi::class.java)
                // enqueue is asynchronous, so the paging collection below starts before any
                // response arrives.
                api.getCategories().enqueue(object : Callback<CategoryResponse> {
                    override fun onResponse(
                        call: Call<CategoryResponse>,
                        response: Response<CategoryResponse>,
                    ) {
                        Log.d("sounds-default", "category response.isSuccessful:${response.isSuccessful}")
                        // Failed responses, null bodies and empty lists are only logged; nothing
                        // is stored, so the next run fetches again.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                Log.d("sounds-default", "category list.size:${it.categories.size}")
                                if (it.categories.isNotEmpty()) {
                                    // The callback runs outside the coroutine, so the insert gets
                                    // its own coroutine on the same scope.
                                    lifecycleScope.launch {
                                        repository.insertCategories(it.categories)
                                    }
                                }
                            }
                        }
                    }

                    // Network errors are only logged; the grid keeps showing whatever the local
                    // store holds.
                    override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
                        Log.d("sounds-default", "error:$t")
                    }
                })
            }
            val pagingFlow = repository.getPagingCategories()
            // collectLatest replaces an older submission when new paging data arrives, and it
            // keeps suspending for as long as the scope lives.
            pagingFlow.collectLatest {
                adapter?.submitData(it)
            }
        }
    }

    override fun initViews() {
        val act = requireActivity()
        val adapter = CategoryAdapter(act)
        adapter.clickListener = object: CategoryAdapter.CategoryClickListener {

            override fun onCategoryClick(category: Category) {
                val intent = Intent(requireActivity(), SoundAct::class.java)
                intent.putExtra("category_id", category.categoryId)
                intent.putExtra("category_name", category.categoryName)
                startActivity(intent)
                // Logged after the activity starts, with the category name as the event value.
                AnalysisUtil.logEvent(requireActivity(), "category_click", mapOf("param_value" to category.categoryName))
            }

        }
        // Stored in the field so afterInitView's collector can submit pages to it.
        this.adapter = adapter
        val lm = GridLayoutManager(act, 2)
        lm.spanSizeLookup = CategorySpanLookup()
        binding.rvList.layoutManager = lm
        binding.rvList.adapter = adapter
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerOnlyBinding.inflate(layoutInflater)
        return binding.root
    }

}
