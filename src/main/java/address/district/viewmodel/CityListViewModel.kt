/*
 * Loads a city list from a language-specific JSON asset on an IO thread and exposes it to data
 * binding as a full list and a keyword-filtered list. Construction starts the load and pushes true
 * to the loading subject. When the list reaches the main thread, both fields are filled and false
 * is pushed. Each city's selection flag compares its name with currentCity as it stands when the
 * list is mapped. A registered LifecycleCallback receives the close and stop requests forwarded by
 * closeCallback and stopCallback.
 */
package address.district.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.mvvm.extension.emitToSubject
import app.util3.LanguageManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.services.address.model.MapAddressChooseCitySortModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.InputStreamReader

/**
 * ViewModel for Map Address Choose City screen.
 * Manages city data loading and filtering operations.
 */
class CityListViewModel : ViewModel() {

    /**
     * Receiver for close and stop requests; at most one is held, set through setCallback, and the
     * forwarding methods do nothing while none is set.
     */
    interface LifecycleCallback {
        fun close()
        fun stop()
    }

    /**
     * Complete loaded list; filterCities always filters this list, never the current filtered one,
     * so a shorter keyword widens the result again.
     */
    private val allCities = ObservableField<List<MapAddressChooseCitySortModel>>(emptyList())
    private val filteredCities = ObservableField<List<MapAddressChooseCitySortModel>>(emptyList())
    /**
     * A BehaviorSubject replays the last flag, so an observer subscribing after init still learns
     * whether the load is running.
     */
    private val loadingSubject = BehaviorSubject.create<Boolean>()
    private var callback: LifecycleCallback? = null

    private var currentCity: String? = null

    init {
        PublishSubject.create<Any>()
        loadingSubject.emitToSubject(true)
        createCitiesObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onCitiesLoaded(it) }
    }

    private fun onCitiesLoaded(loaded: MutableList<MapAddressChooseCitySortModel>) {
        // Rebuilds every model so its selection flag reflects currentCity at the moment the loaded
        // list arrives on the main thread.
        val cities = loaded.map { MapAddressChooseCitySortModel(it.letter, it.name, it.name == currentCity) }
        allCities.set(cities)
        // Both fields start with the same list, so every city shows until a non-empty keyword is
        // applied.
        filteredCities.set(cities)
        loadingSubject.emitToSubject(false)
    }

    fun closeCallback() {
        callback?.close()
    }

    fun stopCallback() {
        callback?.stop()
    }

    fun getAllCities(): ObservableField<List<MapAddressChooseCitySortModel>>  = allCities

    private fun createCitiesObservable(): Observable<MutableList<MapAddressChooseCitySortModel>> {
        // The emitter body runs only on subscription, here on the IO scheduler chosen in init.
        return Observable.create { loadCitiesInto(it) }
    }

    private fun loadCitiesInto(subscriber: ObservableEmitter<MutableList<MapAddressChooseCitySortModel>>) {
        val cities = mutableListOf<MapAddressChooseCitySortModel>()
        val letters = readCitiesJson()
        letters.forEach { (letter, cityNames) ->
            cityNames.forEach { name ->
                cities.add(
                    MapAddressChooseCitySortModel(
                        letter,
                        name,
                        name == currentCity
                    )
                )
            }
        }
        // sortBy is stable, so cities keep their JSON order within a letter; the letters
        // themselves come from a HashMap with no defined order, which is why sorting is needed.
        cities.sortBy { it.letter }
        subscriber.onNext(cities)
    }

    fun getFilteredCities(): ObservableField<List<MapAddressChooseCitySortModel>> = filteredCities

    private fun readCitiesJson(): HashMap<String, ArrayList<String>> {
        val context = MainApplication.getInstance()
        val fileName = if (LanguageManager.isChineseLanguage(context)) {
            "citiesZh.json"
        } else {
            "citiesEn.json"
        }
        // The token describes the asset as a JSON object keyed by letter whose values are arrays
        // of city names.
        val type = object : TypeToken<HashMap<String?, ArrayList<String?>?>?>() {}.getType()
        // use closes the reader, and with it the asset stream, even when parsing throws.
        return InputStreamReader(context.assets.open(fileName))
            .use { reader ->
                val gson = Gson()
                gson.fromJson(reader, type)
            }
    }
    fun getCurrentCity(): String? = currentCity

    fun getLoadingSubject(): BehaviorSubject<Boolean> = loadingSubject

    fun filterCities(keyword: String) {
        // An empty keyword returns early and leaves the last filtered list in place instead of
        // restoring all cities.
        if (keyword.isEmpty()) {
            return
        }
        filteredCities.set(allCities.get()?.filter {
            // Case-insensitive substring match, e.g. keyword "shan" keeps both "Shanghai" and
            // "Shantou".
            it.name.contains(keyword, ignoreCase = true)
        })
    }

    fun setCurrentCity(city: String?) {
        currentCity = city
    }

    fun setCallback(callback: LifecycleCallback?) {
        this.callback = callback
    }
}
