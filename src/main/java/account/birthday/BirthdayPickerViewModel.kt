/*
 * Backs a three-wheel birthday picker. Years cover the 82 years ending 18 years before now, and
 * months and days are two-digit strings. Each wheel's list and selected position go out through
 * its own LiveData. The view writes yearIndex, monthIndex and dayIndex, then calls refreshYears or
 * refreshMonthAndDay so the day list matches the year and month and out-of-range indices are
 * pulled back. confirmSelection reads the three indices without checking them, so a refresh must
 * run first after any index change.
 */
package account.birthday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util3.DateUtils2
import java.util.Calendar

class BirthdayPickerViewModel: ViewModel() {

    // 82 years ending 18 years before the current one, oldest first
    private val years: List<String> = Array(82) {
        (Calendar.getInstance().get(Calendar.YEAR) - 18 - it).toString()
    }.reversed()

    //1 ~12
    private val months: List<String>  = MutableList(12){
        (it + 1).let {
           if (it <= 9) "0$it" else "$it"
        }
    }

    private val yearData: MutableLiveData<LoopViewItem> = MutableLiveData()
    private val monthData: MutableLiveData<LoopViewItem> = MutableLiveData()
    private val dayData: MutableLiveData<LoopViewItem> = MutableLiveData()
    val yearLiveData: LiveData<LoopViewItem> = yearData
    val monthLiveData: LiveData<LoopViewItem> = monthData
    val dayLiveData: LiveData<LoopViewItem> = dayData
    /**
     * Index 69 of the 82 entries, so the year 30 years before now is selected first.
     */
    var yearIndex = years.size - 12 - 1
    /**
     * Calendar.MONTH counts from zero, so it is already the index of this month in months, where
     * index 0 is "01".
     */
    var monthIndex = Calendar.getInstance().get(Calendar.MONTH)
    /**
     * Day of month minus one, so the 15th selects index 14.
     */
    var dayIndex = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1

    fun getDays(year: Int , month: Int): List<String> {
       return DateUtils2.getDaysInMonth( year, month).map {
            // Pads single-digit days, so "7" becomes "07". A value that is not a number counts as
            // 0 and also gets the prefix.
            if ((it.toIntOrNull() ?: 0) <= 9) "0$it" else it
        }
    }
    fun getMonths( year: Int): List<String>{
        return if(year == Calendar.getInstance().get(Calendar.YEAR)){
            months.subList(0,Calendar.getInstance().get(Calendar.MONTH) + 1)
        }else{
            months
        }
    }
    fun refreshYears(){
        yearData.value = LoopViewItem(years, yearIndex)
        refreshMonthAndDay()
    }

    fun confirmSelection(action: (Birthday)-> Unit) {
        val year = years[yearIndex]
        // "02" parses to 2 before it is passed to getDays.
        val month = getMonths(year.toInt())[monthIndex]
        val day = getDays(year.toInt(), month.toInt())[dayIndex]
        action.invoke(Birthday(year,month,day))
    }

    fun refreshMonthAndDay() {
        val months = getMonths(years[yearIndex].toInt())
        // Clamps to the last month if the list got shorter.
        if (monthIndex > months.size -1) {
            monthData.value = LoopViewItem(months , months.size - 1)
            monthIndex = months.size - 1
        } else {
            monthData.value = LoopViewItem(months , monthIndex)
        }

        // Reads the month at monthIndex after the clamp above, so the index is always valid here.
        val day = getDays(years[yearIndex].toInt(), months[monthIndex].toInt())
        // For example, dayIndex 30 (the 31st) becomes 27 when the list has only 28 days.
        if (dayIndex > day.size -1) {
            dayData.value = LoopViewItem(day , day.size - 1)
            dayIndex = day.size - 1
        } else {
            dayData.value = LoopViewItem(day, dayIndex)
        }
    }

}
