/*
 * Shows a searchable list of cities and hands the picked city's name back to the hosting activity
 * as its result. onViewCreated starts the fetch, then wires the list, the search box, the state
 * observer and the listeners. All of these share one view model: its showingCityList feeds the
 * adapter and the letter side bar, and its cityUIState switches the header and placeholder views.
 * Search text goes to the view model on each edit, and tapping a row sets the result and finishes
 * the activity.
 */
package com.jaldara.cn.home.room.store.citylist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.RoomCityLayoutBinding
import app.util3.onNoDoubleClick
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.home.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomCityListFragment : Hilt_RoomCityListFragment() {

    private val viewModel: RoomCityListViewModel by viewModels()

    lateinit var binding: RoomCityLayoutBinding

    private fun setUpCityListRecyclerView() {
        val adapter = RoomCityAdapter()
        // The position indexes the current showingCityList value; if that value is null the result
        // carries an empty name. The result is set before finish so the caller receives it.
        adapter.onSelectedListener = { position ->
            activity?.let {
                val intent = Intent()
                intent.putExtra("extra_result_city_name", viewModel.showingCityList.value?.get(position)?.cityName ?: "")
                it.setResult(Activity.RESULT_OK, intent)
            }
            activity?.finish()
        }
        binding.cityList.adapter = adapter
        binding.cityList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a drag hides the keyboard, not settling or idle states.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (activity as? BaseActivity)?.hideSoftKeyboard()
                }
            }
        })
        // Each new list replaces the adapter data and redraws every row. The side bar keeps the
        // first-seen order of initials and maps null initials to an empty string, so initials B,
        // B, S, null give B, S and an empty entry.
        observe(viewModel.showingCityList) {
            adapter.data = it
            adapter.notifyDataSetChanged()
            // Side bar letters come from the cities' initials
            binding.sideBar.setSideArray(newSideArray = it.map { city -> city.initials ?: "" }.distinct())
        }
    }

    private fun setUpListener() {
        binding.sideBar.setOnTouchingLetterChangedListener(object: SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                // A result of -1 means no city has that letter, so the list jumps to the top
                // instead. An offset of 0 puts the match at the top edge.
                val position = viewModel.findPositionByLetter(s)
                (binding.cityList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    if (position == -1) { 0 } else { position }, 0
                )
            }
        })
        binding.includedHeader.retry.onNoDoubleClick {
            viewModel.fetchCityList()
        }
        // The search key only closes the keyboard, since filtering already runs on every text
        // change; other actions return false and keep their default handling.
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (activity as? BaseActivity)?.hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setUpObserver() {
        observe(viewModel.cityUIState) {
            // Only the first true flag is applied, so loadError wins over loading, loadEmpty and
            // searchCityEmpty. The error branch leaves includedSideBar's visibility as it was.
            when {
                it.loadError -> {
                    binding.includedHeader.root.visibility = View.VISIBLE
                    binding.includedHeader.retry.visibility = View.VISIBLE
                }
                it.loading -> {
                    binding.includedHeader.root.visibility = View.GONE
                    binding.includedSideBar.root.visibility = View.GONE
                }
                it.loadEmpty -> {
                    binding.includedSideBar.root.visibility = View.GONE
                    binding.includedHeader.root.visibility = View.VISIBLE
                    binding.includedHeader.iconView.setImageResource(R.drawable.icon_search_empty_state)
                    binding.includedHeader.labelView.setText(R.string.room_city_empty)
                    binding.includedHeader.retry.visibility = View.GONE
                }
                // For an empty search result the includedSideBar view is reused as the
                // placeholder, with its own icon and title.
                it.searchCityEmpty -> {
                    binding.includedHeader.root.visibility = View.GONE
                    binding.includedSideBar.root.visibility = View.VISIBLE
                    binding.includedSideBar.iconView.setImageResource(R.drawable.icon_search_empty_state)
                    binding.includedSideBar.titleText.setText(R.string.room_city_search_empty)
                }
                else -> {
                    binding.includedHeader.root.visibility = View.GONE
                    binding.includedSideBar.root.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpSearchView() {
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the box, runs a search, and a null Editable is sent
            // as an empty key.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchCityByKey(s?.toString() ?: "")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomCityLayoutBinding.inflate(inflater, container, false).also {
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views.
            it.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch is started before the observers and listeners are attached.
        viewModel.fetchCityList()

        setUpCityListRecyclerView()
        setUpSearchView()
        setUpObserver()
        setUpListener()
    }

    companion object {
        /**
         * Stores both codes in the arguments bundle under the extra_theme_group_code and
         * extra_theme_code keys.
         */
        fun newInstance(themeGroupCode: String, themeCode: String) = RoomCityListFragment().apply {
            arguments = Bundle().apply {
                putString("extra_theme_group_code", themeGroupCode)
                putString("extra_theme_code", themeCode)
            }
        }
    }
}
