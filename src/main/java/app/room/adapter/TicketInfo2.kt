/*
 * Data class holding one ticket option's voucher label, price as a number and as text, flags, and
 * a mutable checked state.
 */
package app.room.adapter

data class TicketInfo2(val voucherLabel:Int?=null,
                               val unitPrice:Double?=null,
                               val cancelable:Boolean=false,
                               val isShowRMBType:Boolean?=null,
                               var isChecked:Boolean=false,
                               val unitPriceStr:String?){
    override fun toString(): String {
        return "TicketInfo(voucherLabel=$voucherLabel, unitPrice=$unitPrice, cancelable=$cancelable, isShowRMBType=$isShowRMBType, isChecked=$isChecked, unitPriceStr=$unitPriceStr)"
    }

}
