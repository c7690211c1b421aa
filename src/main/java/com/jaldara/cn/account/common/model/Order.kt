/*
 * Models a payment order with seventeen nullable properties and makes it Parcelable so it can move
 * between Android components. Equality, hashing and the string form are built with Apache Commons
 * Lang builders over all seventeen properties, which keeps equals and hashCode consistent.
 * writeToParcel and createFromParcel share one fixed field sequence. The two Long properties also
 * carry a presence flag.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

data class Order(
        var id: String? = null,

        var updatedBy: String? = null,

        var prepayId: String? = null,

        var openid: String? = null,

        var paymentProvider: String? = null,

        var cardNum: String? = null,

        var type: String? = null,

        var sku: String? = null,

        var status: Long? = null,

        var completeTime: String? = null,

        var currency: String? = null,

        var totalAmount: Long? = null,

        var transactionId: String? = null,

        var ticketNum: String? = null,

        var authCode: String? = null,

        var fraudResult: String? = null,

        var createdAt: String? = null
) : Parcelable {

  /**
   * Two orders are equal only when all seventeen properties match, with null matching null. The
   * append order does not change the result, but a property added to the class must also be
   * appended here and in hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Order) return false

    return EqualsBuilder().let {
      it.append(updatedBy, other.updatedBy)
      it.append(authCode, other.authCode)
      it.append(openid, other.openid)
      it.append(completeTime, other.completeTime)
      it.append(type, other.type)
      it.append(fraudResult, other.fraudResult)
      it.append(transactionId, other.transactionId)
      it.append(totalAmount, other.totalAmount)
      it.append(createdAt, other.createdAt)
      it.append(cardNum, other.cardNum)
      it.append(paymentProvider, other.paymentProvider)
      it.append(ticketNum, other.ticketNum)
      it.append(currency, other.currency)
      it.append(id, other.id)
      it.append(prepayId, other.prepayId)
      it.append(sku, other.sku)
      it.append(status, other.status)

      it.isEquals
    }
  }

  /**
   * Hashes the same properties as equals, so equal orders get equal hashes. Unlike in equals, the
   * append order here does affect the resulting value.
   */
  override fun hashCode(): Int {
    return HashCodeBuilder().let {

      it.append(updatedBy)
      it.append(authCode)
      it.append(openid)
      it.append(completeTime)
      it.append(type)
      it.append(fraudResult)
      it.append(transactionId)
      it.append(totalAmount)
      it.append(createdAt)
      it.append(cardNum)
      it.append(paymentProvider)
      it.append(ticketNum)
      it.append(currency)
      it.append(id)
      it.append(prepayId)
      it.append(sku)
      it.append(status)

      it.toHashCode()
    }
  }

  /**
   * Lists every property as a name=value pair in declaration order, using ToStringBuilder's
   * default style.
   */
  override fun toString(): String {
    return ToStringBuilder(this)
            .append("id", id)
            .append("updatedBy", updatedBy)
            .append("prepayId", prepayId)
            .append("openid", openid)
            .append("paymentProvider", paymentProvider)
            .append("cardNum", cardNum)
            .append("type", type)
            .append("sku", sku)
            .append("status", status)
            .append("completeTime", completeTime)
            .append("currency", currency)
            .append("totalAmount", totalAmount)
            .append("transactionId", transactionId)
            .append("ticketNum", ticketNum)
            .append("authCode", authCode)
            .append("fraudResult", fraudResult)
            .append("createdAt", createdAt)
            .toString()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Strings go in declaration order. writeString accepts null, so only the Long properties need an
   * explicit flag.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(updatedBy)
    out.writeString(prepayId)
    out.writeString(openid)
    out.writeString(paymentProvider)
    out.writeString(cardNum)
    out.writeString(type)
    out.writeString(sku)
    // Writes a presence flag: 0 alone for null, or 1 followed by the long. For example, status 3
    // is written as int 1 and then long 3.
    val status = this.status
    if (status == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(status)
    }
    out.writeString(completeTime)
    out.writeString(currency)
    val totalAmount = this.totalAmount
    if (totalAmount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(totalAmount)
    }
    out.writeString(transactionId)
    out.writeString(ticketNum)
    out.writeString(authCode)
    out.writeString(fraudResult)
    out.writeString(createdAt)
  }

  companion object CREATOR : Parcelable.Creator<Order> {
    override fun createFromParcel(parcel: Parcel): Order {
      // Arguments are positional and must be read in exactly the order writeToParcel wrote them.
      // For status and totalAmount the flag is read first and the long only when the flag is
      // non-zero, so a null keeps the next string read in step.
      return Order(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readLong(),
              parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readLong(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Order?> {
      return arrayOfNulls(size)
    }
  }
}
