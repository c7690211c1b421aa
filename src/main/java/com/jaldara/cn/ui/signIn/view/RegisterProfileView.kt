/*
 * Registration profile form built on a FrameLayout: it inflates view_edit_profile, fills the
 * gender, year, month and day spinners and keeps the user's choices in private fields. Spinner and
 * text listeners update those fields and hand a fresh RegisterProfile to profileChangeListener.
 * Name and gender edits always send one, while date picks send one only once year, month and day
 * are all set. Picking a year or month narrows the later lists so the current year offers no later
 * month, and it clamps an already chosen month or day to the new list size. setup pre-fills the
 * form from a saved profile, and setDateErrorVisible shows or hides the date error text.
 */
package com.jaldara.cn.ui.signIn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.util3.AppInstallChecker
import app.util3.DateUtils2
import app.account.profile.onTextChanged2
import com.jaldara.cn.domain.model.RegisterProfile
import com.jaldara.cn.login.R
import com.jaldara.cn.login.model.BirthdayEntity
import com.jaldara.uikit.adapter.DefaultSpinnerAdapter
import com.jaldara.uikit.adapter.SpinnerAdapters
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBTextInputLayout
import android.widget.TextView
import com.jaldara.uikit.adapter.SpinnerListAdapter
import java.time.LocalDate
import java.util.Calendar

class RegisterProfileView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    // Top margin in pixels for the three date spinners, read from the birthdayPadding attribute
    // before the layout is inflated.
    private var birthdayPadding: Int = 0
    // Unset birth date parts are marked by year 0, month -1 and day 0, the values
    // isBirthdayComplete checks. The month is 1-based, so January is 1.
    private var birthdayYear: Int = 0
    private var birthdayMonth: Int = -1
    private var birthdayDay: Int = 0
    private var gender: String? = null
    private var name: String = ""

    // Gets a new RegisterProfile on each qualifying edit; the default does nothing.
    var profileChangeListener: (RegisterProfile) -> Unit = {}

    // Order matters: initViews applies the padding read first, and the adapters it builds must
    // exist before the listeners cast them to SpinnerListAdapter.
    init {
        readStyleableAttributes(context, attrs)
        val view = LayoutInflater.from(context).inflate(R.layout.view_edit_profile, this, true)
        initViews(view)
        bindListeners(view)
    }

    private fun isBirthdayComplete(): Boolean {
        return birthdayYear != 0 && birthdayMonth != -1 && birthdayDay != 0
    }

    private fun bindListeners(view: View) {
        // Positions 0 and 1 map to "Male" and "Female", and any other position maps to the third
        // string; setup selects in the same order. The birthday is sent as null until all three
        // parts are set.
        view.genderSpinner.setDropDownListener { position ->
            gender = when (position) {
                0 -> "Male"
                1 -> "Female"
                else -> "Prefer not to say"
            }
            profileChangeListener(
                RegisterProfile(
                    if (isBirthdayComplete()) BirthdayEntity(birthdayYear, birthdayMonth, birthdayDay) else null,
                    name,
                    gender
                )
            )
        }
        // Like gender, every name change sends a profile, even while the birthday is incomplete.
        view.editTextName.editText?.onTextChanged2 { text ->
            name = text
            profileChangeListener(
                RegisterProfile(
                    if (isBirthdayComplete()) BirthdayEntity(birthdayYear, birthdayMonth, birthdayDay) else null,
                    name,
                    gender
                )
            )
        }
        // The error appears only when the field loses focus and its text is non-empty and fails
        // isValidName; focusing again clears it.
        view.editTextName.setOnFocusChangeListener { _, hasFocus ->
            val name = view.editTextName.editText.text.toString()
            if (hasFocus) {
                view.editTextName.clearError()
            } else if (!hasFocus && name.isNotEmpty() && !AppInstallChecker.isValidName(name)) {
                view.editTextName.showError(view.context.getString(R.string.name_validation_error))
            }
        }
        view.spinnerYear.setDropDownListener { position ->
            birthdayYear = view.spinnerYear.getItemAtPosition(position).toString().toIntOrNull() ?: 0
            val monthsOfYear = getMonthsOfYear(birthdayYear)

            // Clamps the month to the new list. In the current year with four months listed, a
            // chosen month 7 becomes 4; other years list all months, so nothing changes.
            if (birthdayMonth >= monthsOfYear.size) {
                birthdayMonth = monthsOfYear.size
            }

            // With no month chosen yet, the day list is sized for month 1.
            val defaultMonth = if (birthdayMonth != -1) birthdayMonth else 1
            val daysOfMonth = getDaysOfMonth(birthdayYear, defaultMonth)

            // Same clamp for the day: if the new list has 30 entries, a chosen day 31 becomes 30.
            if (birthdayDay >= daysOfMonth.size) {
                birthdayDay = daysOfMonth.size
            }

            (view.spinnerMonth.adapter as SpinnerListAdapter<String>).updateData(getMonthsOfYear(birthdayYear))
            (view.spinnerDay.adapter as SpinnerListAdapter<String>).updateData(getDaysOfMonth(birthdayYear, defaultMonth))

            // Date spinners notify only when the birthday is whole, unlike name and gender.
            if (isBirthdayComplete()) {
                profileChangeListener(RegisterProfile(BirthdayEntity(birthdayYear, birthdayMonth, birthdayDay), name, gender))
            }
        }

        view.spinnerMonth.setDropDownListener { position ->
            birthdayMonth = position + 1
            val year = if (birthdayYear == 0) getCurrentYear() else birthdayYear
            val daysOfMonth = getDaysOfMonth(year, birthdayMonth)

            if (birthdayDay >= daysOfMonth.size) {
                birthdayDay = daysOfMonth.size
            }

            (view.spinnerDay.adapter as SpinnerListAdapter<String>).updateData(getDaysOfMonth(year, birthdayMonth))

            if (isBirthdayComplete()) {
                profileChangeListener(RegisterProfile(BirthdayEntity(birthdayYear, birthdayMonth, birthdayDay), name, gender))
            }
        }

        view.spinnerDay.setDropDownListener { position ->
            birthdayDay = view.spinnerDay.getItemAtPosition(position).toString().toIntOrNull() ?: 0

            if (isBirthdayComplete()) {
                profileChangeListener(RegisterProfile(BirthdayEntity(birthdayYear, birthdayMonth, birthdayDay), name, gender))
            }
        }
    }

    // A null profile leaves the form untouched. Each part is applied only when it is set, and that
    // spinner's empty-until-selected mode is turned off before its item is selected.
    fun setup(profile: RegisterProfile?) {
        if (profile == null) return
        if (profile.name.isNotEmpty()) {
            editTextName.editText?.setText(profile.name)
            if (!AppInstallChecker.isValidName(profile.name)) {
                editTextName.showError(context.getString(R.string.name_validation_error))
            }
        }

        if (!profile.gender.isNullOrEmpty()) {
            (genderSpinner.adapter as DefaultSpinnerAdapter<*>).setEmptyUntilSelected(false)
            // Same position order as the gender listener, so any value other than "Male" or
            // "Female" selects position 2.
            when (profile.gender) {
                "Male" -> genderSpinner.setSelection(0)
                "Female" -> genderSpinner.setSelection(1)
                else -> genderSpinner.setSelection(2)
            }
            gender = profile.gender
        }

        profile.birthdayEntity?.let {
            if (it.year != 0) {
                (spinnerYear.adapter as DefaultSpinnerAdapter<*>).setEmptyUntilSelected(false)
                // The year list starts at the current year and counts down
                spinnerYear.setSelection(Calendar.getInstance().get(Calendar.YEAR) - it.year)
                birthdayYear = it.year
            }
            if (it.month != -1) {
                (spinnerMonth.adapter as DefaultSpinnerAdapter<*>).setEmptyUntilSelected(false)
                // Position month - 1 undoes the +1 that the month listener adds.
                spinnerMonth.setSelection(it.month - 1)
                birthdayMonth = it.month
            }
            if (it.day != 0) {
                (spinnerDay.adapter as DefaultSpinnerAdapter<*>).setEmptyUntilSelected(false)
                spinnerDay.setSelection(it.day - 1)
                birthdayDay = it.day
            }
        }
    }

    // Builds the day spinner adapter from getDaysOfMonth, starting in empty-until-selected mode
    // like the other builders.
    private fun buildDayAdapter(year: Int, month: Int): DefaultSpinnerAdapter<String> {
        // Single-digit days get a leading zero
        return SpinnerAdapters.buildSimpleAdapter(context, context.getString(R.string.date),
            getDaysOfMonth(year, month))
            .also { it.setEmptyUntilSelected(true) }
    }

    private fun buildGenderAdapter(): DefaultSpinnerAdapter<String> {
        return SpinnerAdapters.buildSimpleAdapter(
            context,
            context.getString(R.string.gender),
            context.resources.getStringArray(R.array.arrayGender).toList()
        ).also { it.setEmptyUntilSelected(true) }
    }

    // Lists every month; the year listener later narrows it through updateData.
    private fun buildMonthAdapter(): DefaultSpinnerAdapter<String> {
        return SpinnerAdapters
            .buildSimpleAdapter(
                context, context.getString(R.string.month),
                context.resources.getStringArray(R.array.month).toList()
            ).also { it.setEmptyUntilSelected(true) }
    }

    // 100 entries counting down from the current year, so index i holds the current year minus i,
    // which setup inverts to select a saved year.
    private fun buildYearAdapter(): DefaultSpinnerAdapter<String> {
        return SpinnerAdapters
            .buildSimpleAdapter(context, context.getString(R.string.year),
                (0 until 100).map { (getCurrentYear() - it).toString() }.toList())
            .also { it.setEmptyUntilSelected(true) }
    }

    private fun getDaysOfMonth(year: Int, month: Int): List<String> {
        // getDaysInMonth stops at today in the current month, so a future day can't be picked.
        // Anything that parses to 9 or less, or fails to parse, gets a leading zero, for example
        // "7" becomes "07".
        return DateUtils2.getDaysInMonth(year, month).map {
            if (it.toIntOrNull() ?: 0 <= 9) "0$it" else it
        }
    }

    // In the current year the list stops at the current month: with monthValue 4, only the first
    // four names. Any other year, including the unset 0, gets all of them.
    private fun getMonthsOfYear(year: Int): List<String> {
        val months = context.resources.getStringArray(R.array.month).toList()
        val now = LocalDate.now()
        return if (year == now.year) months.subList(0, now.monthValue) else months
    }

    private fun getCurrentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    private fun initSpinners(view: View) {
        getCurrentYear()
        view.spinnerYear.adapter = buildYearAdapter()
        view.spinnerMonth.adapter = buildMonthAdapter()
        // This first day list is replaced through updateData once a year or month is picked.
        view.spinnerDay.adapter = buildDayAdapter(2018, 1)
    }

    private fun readStyleableAttributes(context: Context, attrs: AttributeSet?) {
        // Falls back to 42 pixels when the attribute is absent; the TypedArray is recycled right
        // after the read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegisterProfileView)
        birthdayPadding = typedArray
            .getDimensionPixelSize(R.styleable.RegisterProfileView_birthdayPadding, 42)
        typedArray.recycle()
    }

    private fun initViews(view: View) {
        // Only spinners whose layout params support margins get the top padding; any others are
        // skipped.
        listOf(
            view.spinnerYear.layoutParams,
            view.spinnerMonth.layoutParams,
            view.spinnerDay.layoutParams
        ).filterIsInstance<ViewGroup.MarginLayoutParams>().forEach {
            it.topMargin = birthdayPadding
        }
        view.genderSpinner.adapter = buildGenderAdapter()
        initSpinners(view)
    }

    fun setDateErrorVisible(visible: Boolean) {
        if (visible) {
            // GONE rather than INVISIBLE, so the hidden message takes no layout space.
            dateErrorMessage.visibility = View.VISIBLE
        } else {
            dateErrorMessage.visibility = View.GONE
        }
    }
}

/** The profile editor's views in view_edit_profile, by id. */
private val View.genderSpinner: SBSpinner get() = findViewById(R.id.genderSpinner)
/**
 * Each access runs findViewById again. Inside the class they resolve against the view itself, as
 * in setup and setDateErrorVisible.
 */
private val View.spinnerYear: SBSpinner get() = findViewById(R.id.spinnerYear)
private val View.spinnerMonth: SBSpinner get() = findViewById(R.id.spinnerMonth)
private val View.spinnerDay: SBSpinner get() = findViewById(R.id.spinnerDay)
private val View.editTextName: SBTextInputLayout get() = findViewById(R.id.editTextName)
private val View.dateErrorMessage: TextView get() = findViewById(R.id.dateErrorMessage)
