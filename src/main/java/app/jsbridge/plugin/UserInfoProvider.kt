/*
 * Supplies the customer fields that UserInfoPlugin reads into its username reply.
 */
package app.jsbridge.plugin

interface UserInfoProvider {

  val customerUserName: String?

  val customerLoyaltyTier: String?

  val customerFullName: String?

  val customerCellPhone: String

  val bindPhoneFlag: Int
}
