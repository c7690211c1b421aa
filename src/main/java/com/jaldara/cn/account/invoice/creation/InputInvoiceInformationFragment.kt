/*
 * Collects invoice buyer details (personal or company type, title, tax number, email and optional
 * extra fields), checks them, and hands the result to the activity-scoped CreateInvoiceViewModel.
 * onCreateView inflates the binding; onViewCreated then runs initView, bindInputValidators and
 * initObserver in that order, because the validators are keyed on binding views and the observers
 * call revalidateInputs. Each edit goes from a content listener through that field's validator to
 * updateSubmitState, which writes viewModel.isEditable. Submitting stores an InvoiceBuyer in
 * selectedBuyer and either asks the view model to check the modification or navigates to
 * confirmation; success and failure events from the view model finish the activity or show a
 * dialog.
 */
package com.jaldara.cn.account.invoice.creation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.account.databinding.FragmentInputInvoiceInformationBinding
import invoice.data.api.InvoiceDataSource
import app.account.invoice.ui.InvoiceEditTracker
import app.account.invoice.validation.InputValidator
import app.account.invoice.validation.ValidationType
import app.account.invoice.validation.ValidatorFactory
import app.progressoverlay.ProgressOverlay
import app.input.ContentChangeListener
import app.analytics.tracking.AnalyticsContext
import app.util3.onNoDoubleClick
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.batch.InvoiceTitleSelectionDialogFragment
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer
import com.jaldara.cn.baseui.input.SbuxInputView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class InputInvoiceInformationFragment : Hilt_InputInvoiceInformationFragment(), ProgressOverlay,
    AnalyticsContext {
    @Inject
    lateinit var dataManager: InvoiceDataSource
    /**
     * Serialized with Gson as the request body for removeTitle; a buyer without an id is sent with
     * an empty string.
     */
    data class InvoiceTitleBody(
        val id: String
    )
    /**
     * Starts false, so the first tap on typeLayout shows the extra fields and the next tap hides
     * them again.
     */
    private var expanded = false

    /**
     * Assigned in onCreateView; inputViews, isCompanySelected and every handler below read it, so
     * none may run before the view exists.
     */
    private lateinit var mBinding: FragmentInputInvoiceInformationBinding

    /**
     * Scoped to the host activity, so selectedBuyer and isEditable outlive navigation to the
     * confirmation destination.
     */
    val viewModel: CreateInvoiceViewModel by activityViewModels()

    /**
     * Builds a new list on every access. Only these four inputs get validators and content
     * listeners; titleInput and taxNumberInput are never validated.
     */
    private val inputViews get() = listOf(
        mBinding.accountInput,
        mBinding.bankInput,
        mBinding.emailInput,
        mBinding.addressInput
    )

    /**
     * Validation reads companyRadio, but submitInvoice picks the type from personalRadio.
     */
    private val isCompanySelected get() = mBinding.companyRadio.isChecked

    /**
     * Holds one validator per input view. Until bindInputValidators runs, lookups return null and
     * the ?. calls below do nothing.
     */
    private val inputValidators = hashMapOf<SbuxInputView, InputValidator>()

    /**
     * The String tag on each view picks its ValidationType, and the view model supplies the
     * matching regex; clearing first keeps a rerun from adding to old entries.
     */
    private fun bindInputValidators() {
        inputValidators.clear()
        inputViews.forEach { inputView ->
            val validationType = ValidationType.fromValue(inputView.tag as? String)
            val validator = ValidatorFactory().createValidator(
                validationType,
                viewModel.getRegexFor(validationType)
            )
            inputValidators[inputView] = validator
        }
    }

    /**
     * Lazy, and receives null when the host activity is not a CreateInvoiceActivity.
     */
    private val pageTracker by lazy { InvoiceEditTracker(createActivity) }

    private val createActivity by lazy {
        activity as? CreateInvoiceActivity
    }

    private fun initView() {
        // Set before the change listener is attached at the next steps, so this initial value does
        // not run onInvoiceTypeChanged. It is false when there is no invoiceDetail.
        mBinding.companyRadio.isChecked =
            viewModel.invoiceDetail?.buyerInfo?.type == "COMPANY"
        mBinding.submitButton.onNoDoubleClick {
            submitInvoice()
        }
        mBinding.addressError.text = viewModel.amount
        setupTitleChooser()
        mBinding.companyRadio.setOnCheckedChangeListener { btn, isChecked ->
            onInvoiceTypeChanged(btn, isChecked)
        }
        mBinding.typeLayout.setOnClickListener { onExpandToggle(it) }
        val accountInputBtn = mBinding.accountInput.findViewById<ImageView>(R.id.button)
        val accountInputEdit = mBinding.accountInput.findViewById<EditText>(R.id.input)
        // The account field keeps its original key listener so focus handling can turn typing off
        // and back on; it stays on one line with an end ellipsis.
        accountInputEdit?.let {
                val listener = it.keyListener
                it.setSingleLine()
                it.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    onEditFocusChanged(it, listener, accountInputBtn, view, hasFocus)
                }
                it.ellipsize =TextUtils.TruncateAt.END
            }
        // This field is filled from buyer.mobile in fillBuyerInfo, so it opens a phone keypad.
        mBinding.addressInput.findViewById<EditText>(R.id.input)?.inputType = InputType.TYPE_CLASS_PHONE
    }

    /**
     * The tax number is required for the company type. Checking company adds an asterisk to the
     * label; unchecking restores the plain label.
     */
    @SensorsDataInstrumented
    private fun onInvoiceTypeChanged(btn: CompoundButton, isChecked: Boolean) {
        // 当type为企业类型时，税号必填
        if (isChecked) {
            mBinding.bankHint.text =
                Html.fromHtml("${getString(R.string.invoice_identify)}<font color='#D62B1F'>*</font>")
        } else {
            mBinding.bankHint.text = getString(R.string.invoice_identify)
        }
        // The second argument says whether the field counts as required; the submit state is then
        // recomputed because the required set changed.
        inputValidators[mBinding.bankInput]?.showError(
            mBinding.bankInput,
            isCompanySelected
        )
        updateSubmitState()
        SensorsDataAutoTrackHelper.trackViewOnClick(btn);
    }

    /**
     * Shows or hides the optional fields together and swaps the label and arrow to match the new
     * state of expanded.
     */
    @SensorsDataInstrumented
    private fun onExpandToggle(v: View) {
        expanded = !expanded
        if (expanded) {
            mBinding.phoneError.text = getString(R.string.invoice_less)
            mBinding.detailLayout.visibility = View.VISIBLE
            mBinding.titleInput.visibility = View.VISIBLE
            mBinding.addressInput.visibility = View.VISIBLE
            mBinding.taxNumberInput.visibility = View.VISIBLE
            mBinding.helpIcon.setImageResource(R.drawable.arrow_top_green)
        } else {
            mBinding.helpIcon.setImageResource(R.drawable.arrow_bottom_green)
            mBinding.detailLayout.visibility = View.GONE
            mBinding.phoneError.text = getString(R.string.invoice_more)
            mBinding.titleInput.visibility = View.GONE
            mBinding.addressInput.visibility = View.GONE
            mBinding.taxNumberInput.visibility = View.GONE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On focus the account field clears its error, gets its saved key listener back and shows its
     * button. On blur the key listener is set to null, so the text can't be typed into, and the
     * button is hidden.
     */
    private fun onEditFocusChanged(
        editText: EditText,
        listener: KeyListener?,
        btn: ImageView,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            mBinding.accountInput.setError("")
            editText.keyListener = listener
            btn.visibility = View.VISIBLE
        } else {
            editText.keyListener = null
            btn.visibility = View.GONE
        }
    }

    private fun setupTitleChooser() {
        mBinding.typeIcon.onNoDoubleClick {
            val activity = activity
            // Looking the dialog up by its tag keeps a second tap from opening another copy; a
            // null activity skips the whole action.
            val ft = activity?.supportFragmentManager?.findFragmentByTag("InvoiceTitleSelectionDialogFragment")
            if (null == ft && null != activity) {
                val fm = requireActivity().supportFragmentManager.beginTransaction()
                // Because the transaction is on the back stack, pressing back dismisses the
                // dialog.
                fm.addToBackStack(null)
                val dialog = InvoiceTitleSelectionDialogFragment
                    .newInstance(viewModel.buyerTitles.value ?: listOf(),
                        object :InvoiceTitleSelectionDialogFragment.TitleSelectionListener{
                        // Picking a saved title fills only title, tax number and email, then
                        // revalidates every field and recomputes whether submitting is allowed.
                        override fun onTitleSelected(buyerItem: InvoiceBuyer) {
                            mBinding.accountInput.setInput(buyerItem.title)
                            mBinding.bankInput.setInput(buyerItem.taxpayerIdentifyNo)
                            mBinding.emailInput.setInput(buyerItem.email)
                            revalidateInputs()
                            updateSubmitState()
                        }

                        override fun onTitleDeleted(buyerItem: InvoiceBuyer) {
                            // The removal runs on the io scheduler and its result arrives on the
                            // main thread. Success and error both dismiss the overlay, and only
                            // success reloads the title list.
                            showProgressOverlay(this@InputInvoiceInformationFragment)
                            onDestroyDisposables.add(
                                dataManager.removeTitle(
                                    Gson().toJson(InvoiceTitleBody(buyerItem.id ?: ""))
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally { }
                                .subscribe({
                                        viewModel.refreshInvoiceTitles()
                                    dismissProgressOverlay(this@InputInvoiceInformationFragment)
                                },
                                    {
                                        dismissProgressOverlay(this@InputInvoiceInformationFragment)
                                    },
                                )
                            )
                        }

                })
                dialog.show(fm, "InvoiceTitleSelectionDialogFragment")
            }

        }
    }

    private fun submitInvoice() {
        val inputTitle = mBinding.accountInput.inputText
        val inputMail = mBinding.emailInput.inputText
        val inputAddress = mBinding.addressInput.inputText
        val inputBank = mBinding.bankInput.inputText
        val inputAddr2 = mBinding.titleInput.inputText
        val inputBankTitle = mBinding.taxNumberInput.inputText
        // Any state other than personal counts as company; for example, neither radio checked
        // gives "COMPANY".
        val selectedType = if (mBinding.personalRadio.isChecked) "PERSONAL" else "COMPANY"
        // Keeps the validators whose field currently fails, judged with the company-required flag.
        val invalidInput = inputValidators
            .filter { it.value.isInvalid(it.key.inputText, isCompanySelected) }

        // An empty title blocks submission even when every validator passes.
        if (inputTitle.isEmpty() || invalidInput.isNotEmpty()) {
            createActivity?.showMessageDialog(getString(R.string.invoice_verify_err))
            return
        }

        // Because this fragment observes selectedBuyer, setting it also runs fillBuyerInfo with
        // the values just entered.
        viewModel.selectedBuyer.setValue(
            InvoiceBuyer(
                null,
                selectedType,
                inputTitle,
                inputBank,
                inputMail,
                inputAddress,
                inputAddr2,
                "",
                inputBankTitle,
                "",
                ""
            )
        )
        pageTracker.trackSubmitClick()
        // In modify mode the result comes back later as a SuccessEvent or FailedEvent, handled in
        // initObserver.
        if (viewModel.isModify) {
            viewModel.checkSubmitState()
        } else {
            trackPageReferrer("InvoiceEditPage")
            findNavController().navigate(R.id.confirm_invoice_information)
        }
    }

    /**
     * Shows or clears the error on all four validated inputs at once, for example after fields are
     * filled in bulk.
     */
    private fun revalidateInputs() {
        inputValidators.forEach {
            it.value.showError(it.key, isCompanySelected)
        }
    }

    /**
     * Example: personal type with a title and an email but no tax number gives true; the same
     * input with company selected gives false.
     */
    private fun updateSubmitState() {
        val inputTitle = mBinding.accountInput.inputText.isNotEmpty()
        val inputMail = mBinding.emailInput.inputText.isNotEmpty()
        val inputBank = mBinding.bankInput.inputText.isNotEmpty()
        val isEditable = if(isCompanySelected) {
            inputTitle && inputMail && inputBank
        } else {
            inputTitle && inputMail
        }
        viewModel.isEditable.value = isEditable
    }

    /**
     * A null buyer leaves the fields unchanged but still recomputes the submit state.
     */
    private fun fillBuyerInfo(buyer: InvoiceBuyer?) {
        if (null != buyer) {
            mBinding.accountInput.setInput(buyer.title)
            mBinding.bankInput.setInput(buyer.taxpayerIdentifyNo)
            mBinding.emailInput.setInput(buyer.email)
            mBinding.titleInput.setInput(buyer.address)
            mBinding.taxNumberInput.setInput(buyer.bank)
            mBinding.addressInput.setInput(buyer.mobile)
            revalidateInputs()
        }
        updateSubmitState()
    }

    private fun initObserver() {
        inputViews.forEach { view->
            view.contentChangeListener = (object : ContentChangeListener{
                override fun onContentChanged(content: String) {
                    // A field that is being cleared has its error removed rather than shown; an
                    // empty title or failing field is still caught by submitInvoice.
                    if (content.isEmpty()) {
                        view.setError("")
                    } else {
                        inputValidators[view]?.showError(view, isCompanySelected)
                    }
                    updateSubmitState()
                }

            })
        }

        viewModel.selectedBuyer.observe(viewLifecycleOwner, ::fillBuyerInfo)
        // The view model reports the result of a modification here: success returns the apply
        // number to the caller and closes the activity, and failure shows a dialog.
        viewModel.event.observeNonNull {
            when (it) {
                is CreateInvoiceViewModel.CreateInvoiceEvent.SuccessEvent -> {
                    createActivity?.also { activity->
                        trackPageReferrer("InvoiceEditPage")
                        val intent = Intent()
                        // The extra is an empty string when there is no invoiceDetail.
                        intent.putExtra("modify_invoice_apply_no", viewModel.invoiceDetail?.applyNo ?: "")
                        activity.setResult(Activity.RESULT_OK, intent)
                        Toast.makeText(activity, getString(R.string.invoice_modify_success), Toast.LENGTH_SHORT).show()
                        activity.finish()
                    }
                }
                is CreateInvoiceViewModel.CreateInvoiceEvent.FailedEvent -> {
                    // Falls back to the network error text when the event has no message.
                    createActivity?.showMessageDialog(it.message ?: getString(R.string.invoice_network_error))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentInputInvoiceInformationBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observation of view-model values to the view's lifecycle, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@InputInvoiceInformationFragment.viewModel)
        }
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the page resumes, including on return from the confirmation screen.
        pageTracker.trackInvoiceEditView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first so the radio state is set before validators and observers read
        // isCompanySelected.
        initView()
        bindInputValidators()
        initObserver()
    }
}
