/*
 * Drives a three-column province, city and district picker from the repository's cached district
 * tree, where each District nests its children in its own districts list. fetchDistrictList loads
 * the tree, filters it for ecommerce addresses, resolves the given names to positions and
 * publishes all three columns. updateCitySelection and updateDistrictSelection then refresh the
 * lower columns for new indexes. Names are shortened to fit a third of the screen width, and name
 * lookups compare against those shortened forms. selectDistrict maps three picker indexes back to
 * District objects through districtList, so the indexes must come from the tree last published.
 */
package address.district.viewmodel

import android.graphics.Paint
import android.graphics.Rect
import address.data.AddressDataRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.DimensionUtils
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.address.model.District
import com.jaldara.cn.services.address.view.DistrictSelectionBottomDialogFragment
import kotlinx.coroutines.launch

class DistrictViewModel : ViewModel() {

    private val provinceItems = MutableLiveData<LoopViewItem>()
    private val cityItems = MutableLiveData<LoopViewItem>()
    private val districtItems = MutableLiveData<LoopViewItem>()
    /**
     * Shared Paint and Rect reused for every measurement; the 16dp text size is only set once
     * toDisplayNames has run, and truncateText measures with whatever size is current.
     */
    private val textPaint = Paint()
    private val textBounds = Rect()
    /**
     * Each column gets a third of the screen after 32dp of padding; e.g. a 1080 px screen where
     * dp(32) gives 96 px leaves (1080 − 96) / 3 = 328 px.
     */
    private val maxTextWidth = (DimensionUtils.screenWidth() - DimensionUtils.dp(32)) / 3
    private val textSize = 16

    /**
     * Tree stored by the last fetchDistrictList; every index-based method reads it, so picker
     * positions only mean something against this list.
     */
    private var districtList: List<District> = emptyList()

    private val provinces: LiveData<LoopViewItem> = provinceItems
    private val cities: LiveData<LoopViewItem> = cityItems
    private val districts: LiveData<LoopViewItem> = districtItems

    /**
     * selectedPosition of -1 means nothing is preselected.
     */
    data class LoopViewItem(
        val itemList: List<String>,
        val selectedPosition: Int
    )

    fun truncateText(text: String): String {
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        /**
         * Estimates an average character width from the measured bounds, keeps one character fewer
         * than fit, and appends an ellipsis; e.g. a 20-character name measuring 400 px against 328
         * px gives charWidth 20, maxChars 328 / 20 − 1 = 15, so 15 characters plus "…".
         */
        return if (textBounds.width() > maxTextWidth) {
            val charWidth = textBounds.width() / text.length
            val maxChars = (maxTextWidth / charWidth) - 1
            text.substring(0, maxChars) + "…"
        } else {
            text
        }
    }

    fun fetchDistrictList(province: String?, city: String?, district: String?) {
        viewModelScope.launch {

            val isEcommerce: Boolean = DistrictSelectionBottomDialogFragment.addressType == CustomerAddress.AddressType.Ecommerce.type
            // For ecommerce addresses, entries named in the dialog's district set are dropped;
            // otherwise a missing cache becomes an empty list.
            val cachedList: List<District> = if (isEcommerce) excludeSelectedDistricts(loadCachedDistricts()) else (loadCachedDistricts() ?: emptyList())
            districtList = cachedList
            val displayNames: List<String> = toDisplayNames(districtList)

            // For ecommerce, a province that appears in the dialog's district set opens the picker
            // with nothing selected, the same as an empty province.
            val skipSelection: Boolean = isEcommerce && (DistrictSelectionBottomDialogFragment.districts?.contains(province) == true)

            if (skipSelection || province.isNullOrEmpty()) {

                // Publishing -1 for both positions leaves the province column unselected and
                // empties the city and district columns.
                publishProvinces(displayNames, -1, -1, null)

            } else {

                // Lookups run against shortened names, so a hit indexes the same entry in
                // districtList; a miss gives -1 and the lower columns are cleared.
                val provinceIndex: Int = displayNames.indexOfName(province)
                // getOrNull keeps a -1 province index from throwing; the city names are then empty
                // and cityIndex also becomes -1.
                val cityNames: List<String> = toDisplayNames(
                    districtList.getOrNull(provinceIndex)?.districts ?: emptyList()
                )
                val cityIndex: Int = cityNames.indexOfName(city)
                publishProvinces(displayNames, provinceIndex, cityIndex, district)

            }

        }
    }

    fun toDisplayNames(list: List<District>): List<String> {
        textPaint.textSize = DimensionUtils.dp(textSize).toFloat()
        // A null name is shown as an empty string.
        return list.map { truncateText(it.name.orEmpty()) }
    }

    fun List<String>.indexOfName(name: String?): Int =
        name?.let {
            // Names up to 6 characters are compared as given; longer ones go through truncateText
            // first so they match a display entry that may have been shortened.
            if (it.length > 6) {
                // If the name is longer than 6 characters, truncate it
                this.indexOf(truncateText(it))
            } else {
                this.indexOf(it)
            }
        } ?: -1

    /**
     * Retrieves cached district data from the repository.
     */
    fun loadCachedDistricts(): List<District>? = AddressDataRepository.INSTANCE.districts

    fun getCities(): LiveData<LoopViewItem> = cities

    fun getDistricts(): LiveData<LoopViewItem> = districts

    /**
     * Keeps only the districts whose names are not in the dialog's selected names.
     * Returns an empty list when the selected names are null.
     *
     * @param cachedDistricts The list of districts to filter
     * @return Filtered list with selected districts removed
     */
    fun excludeSelectedDistricts(
        cachedDistricts: List<District>?
    ): List<District> {
        return cachedDistricts?.filter { city ->
            val selectedNames = DistrictSelectionBottomDialogFragment.districts
            selectedNames != null && !selectedNames.contains(city.name)
        } ?: emptyList()
    }

    fun getProvinces(): LiveData<LoopViewItem> = provinces

    fun updateDistrictSelection(
        provinceIndex: Int,
        cityIndex: Int,
        districtCode: String?=null
    ) {
        // A negative city index clears only the district column; a negative province index also
        // clears the city column.
        if (provinceIndex < 0 || cityIndex < 0) {
            updateEmptyDistricts(provinceIndex)
            return
        }

        // Walks two levels down districtList; both indexes must be within range, since only
        // negatives are checked.
        val provinceCities =
            districtList[provinceIndex]
                .districts
                ?: emptyList()

        val districtList =
            provinceCities[cityIndex]
                .districts
                ?: emptyList()

        val displayList = toDisplayNames(districtList)

        // The district to preselect is found by name in the displayed list, giving -1 when it is
        // null or absent.
        districtItems.value = LoopViewItem(
            displayList,
            displayList.indexOfName(districtCode)
        )
    }

    fun selectDistrict(
        provinceIdx: Int,
        cityIdx: Int,
        districtIdx: Int,
        callback: (
            province: District,
            city: District,
            district: District
        ) -> Unit
    ) {
        val cachedDistricts = districtList
        val provinceItem = cachedDistricts[provinceIdx]
        // A missing child list yields an all-null District, so the callback always gets three
        // objects; an out-of-range index on an existing list still throws.
        val cityItem: District = provinceItem.districts?.get(cityIdx) ?: District(null, null, null)
        val districtItem: District = cityItem.districts?.get(districtIdx) ?: District(null, null, null)

        callback(provinceItem, cityItem, districtItem)
    }

    /**
     * Publishes the cities of the given province.
     * Also resets the district list.
     */
    fun updateCitySelection(
        provinceIndex: Int,
        cityCode: Int? = -1
    ) {
        if (provinceIndex < 0) {
            updateEmptyCitiesAndDistricts()
            return
        }

        val cities = districtList[provinceIndex].districts ?: emptyList()
        val displayList = toDisplayNames(cities)

        // cityCode is used directly as the selected position, not looked up by name; null becomes
        // -1.
        cityItems.value = LoopViewItem(
            itemList = displayList,
            selectedPosition = cityCode ?: -1
        )

        // Reset district selection
        districtItems.value = LoopViewItem(
            emptyList(),
            -1
        )
    }

    private fun updateEmptyCitiesAndDistricts() {
        cityItems.value = LoopViewItem(emptyList(), -1)
        districtItems.value = LoopViewItem(emptyList(), -1)
    }

    private fun updateEmptyDistricts(provinceIndex: Int) {
        if (provinceIndex < 0) {
            cityItems.value = LoopViewItem(emptyList(), -1)
        }

        districtItems.value = LoopViewItem(emptyList(), -1)
    }
    fun publishProvinces(list: List<String>, provincePos: Int, cityPos:Int , districtCode:String?) {
        // The province column goes through postValue while the lower columns are set directly, so
        // observers may see the city and district updates before the province list.
        provinceItems.postValue(LoopViewItem(list, provincePos))
        updateCitySelection(provincePos, cityPos)
        // Runs after updateCitySelection, which resets districts to empty; this call then fills
        // the district column for the chosen city and preselects districtCode.
        updateDistrictSelection(provincePos, cityPos,districtCode)

    }


}
