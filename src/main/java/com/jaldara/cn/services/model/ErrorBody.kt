/*
 * Gson maps an error response onto ErrorBody, whose Error holds a message, status codes, a name
 * and optional ErrorData with mobile, token and sign fields. The three classes are Parcelable in
 * the same way: writeToParcel stores one int, and each CREATOR reads that int back and returns a
 * fresh instance. A parcelled copy therefore keeps none of the field values.
 */
package com.jaldara.cn.services.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

class ErrorBody : Parcelable {

  /**
   * Null when the JSON has no error object, so callers must check it before reading.
   */
  @Expose
  @SerializedName("error")
  var error: Error? = null

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes a single int; error and every other field stay out of the parcel.
    dest.writeInt(1)
  }

  class Error() : Parcelable {

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: Long? = null

    @Expose
    @SerializedName("code")
    var code: Long? = null

    @Expose
    @SerializedName("statusCode")
    var statusCode: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    /**
     * Nested payload; null when the error carries no data object.
     */
    @Expose
    @SerializedName("data")
    var data: ErrorData? = null

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class ErrorData : Parcelable {

      @Expose
      @SerializedName("mobile")
      var mobile: String? = null

      @Expose
      @SerializedName("token")
      var token: String? = null

      @Expose
      @SerializedName("sign")
      var sign: String? = null

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorData> =
          object : Parcelable.Creator<ErrorData> {
            override fun createFromParcel(source: Parcel): ErrorData {
              val scannable = ErrorData()
              source.readInt()
              return scannable
            }

            override fun newArray(size: Int): Array<ErrorData?> {
              return arrayOfNulls(size)
            }
          }
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Error> =
        object : Parcelable.Creator<Error> {
          override fun createFromParcel(source: Parcel): Error {
            val scannable = Error()
            // This is the same read as in ErrorBody's creator, so the returned Error has every
            // field null.
            source.readInt()
            return scannable
          }

          override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorBody> =
      object : Parcelable.Creator<ErrorBody> {
        override fun createFromParcel(source: Parcel): ErrorBody {
          val scannable = ErrorBody()
          // Consumes the int that writeToParcel wrote, keeping the parcel position in step with
          // the write side.
          source.readInt()
          return scannable
        }

        override fun newArray(size: Int): Array<ErrorBody?> {
          return arrayOfNulls(size)
        }
      }
  }
}
