/*
 * Stand-in for the app's own servers (not the real service): its routing table. Each line maps a path
 * (any host; a {name} segment matches one segment, read as call.pathParams["name"]) to its handler, a
 * function (Call) -> reply; a path that no line names is answered 404. Add an endpoint with one line
 * here and its handler in the *Handlers.kt file of its part.
 */
package standin.server

internal val ROUTES: List<Pair<String, Handler>> = listOf(
    // e-commerce shop (bff.api.example/ecommerce)
    "/ecommerce/anonymous/product/detail/v3" to ShopHandlers::productDetail,
    "/ecommerce/cart/add" to ShopHandlers::addToCart,
    "/ecommerce/cart/detail" to ShopHandlers::cartDetail,
    "/ecommerce/cart/selectProduct" to ShopHandlers::selectProduct,
    "/ecommerce/cart/deleteIds" to ShopHandlers::deleteIds,
    "/ecommerce/cart/checkProductInCart/v3" to ShopHandlers::checkProductInCart,
    "/ecommerce/cart/settlement" to ShopHandlers::settlement,
    "/ecommerce/cart/settlementForCustomize" to ShopHandlers::settlement,
    "/ecommerce/refund/order/detail" to ShopHandlers::refundDetail,
    "/ecommerce/anonymous/homepage/list/v2" to ShopHandlers::home,
    "/ecommerce/order/list" to ShopHandlers::orderList,
    "/ecommerce/coupon/display" to ShopHandlers::displayCoupon,
    "/ecommerce/coupon/queryOffering" to ShopHandlers::campaignOfferings,
    "/ecommerce/coupon/product/queryOffering/v2" to ShopHandlers::productOfferings,
    "/ecommerce/anonymous/coupon/product/queryOffering/v2" to ShopHandlers::productOfferings,
    "/ecommerce/mop/cart/select/v2" to ShopHandlers::pickupBag,
    // coffee beans (coffee-beans.json)
    "/app-bff-api/coffeebeans" to CoffeeBeanHandlers::list,
    "/app-bff-api/{loginState}/coffeebeans/detail" to CoffeeBeanHandlers::detail,
    // pickup cart
    "/mop/cart/add/v4" to PickupCartHandlers::add,
    "/mop/cart/detail/v4" to PickupCartHandlers::detail,
    "/mop/order/review/v5" to PickupCartHandlers::review,
    "/mop/order/apply/v5" to PickupCartHandlers::review,
    "/mop/order/submit/v5" to PickupCartHandlers::submit,
    "/mop/v1/order/sendPaySuccess" to PickupCartHandlers::paid,
    "/mop/v1/store/detail" to PickupMenuHandlers::storeDetail,
    "/mop/v2/store/list" to PickupMenuHandlers::storeList,
    "/mop/v2/menu/detail" to PickupMenuHandlers::menuDetail,
    "/mop/v2/order/pre_order/time_list" to PickupMenuHandlers::timeList,
    "/mop/v1/menu/combo" to PickupMenuHandlers::combo,
    "/mop/v4/customization/product" to PickupMenuHandlers::customization,
    "/mop/v1/preference/product/remove" to PickupMenuHandlers::removePreference,
    "/mop/v1/coffee_card" to PickupCoffeeCardHandlers::page,
    "/mop/v1/coffee_card/initialize" to PickupCoffeeCardHandlers::editPage,
    "/mop/v1/coffee_card/product_tags" to PickupCoffeeCardHandlers::productTags,
    "/mop/v2/coffee_card/edit" to PickupCoffeeCardHandlers::edit,
    // member: addresses, QR seed, inbox; toggles; Star World home
    "/app-bff-api/auth/customers/v2/addresses/add" to AccountHandlers::addAddress,
    "/app-bff-api/auth/customers/v2/addresses/update/{addressId}" to AccountHandlers::updateAddress,
    "/app-bff-api/auth/customers/v2/addresses/list" to AccountHandlers::listAddresses,
    "/app-bff-api/auth/pay/getQrSeed" to AccountHandlers::qrSeed,
    "/app-bff-api/auth/v2/inbox/message" to AccountHandlers::inbox,
    "/app-bff-api/toggles/api/toggles" to AccountHandlers::toggles,
    "/app-bff-api/{loginState}/v2/home" to HomeHandlers::home,
    "/app-bff-api/default/revamp/star-world/list" to AccountHandlers::starWorldWidgets,
    "/app-bff-api/auth/revamp/star-world/list" to AccountHandlers::starWorldWidgets,
    "/app-bff-api/auth/revamp/store/{mark}/amount" to AccountHandlers::storeMarks,
    "/app-bff-api/default/revamp/store/list" to ExploreStoreHandlers::list,
    "/app-bff-api/default/revamp/store/tags" to ExploreStoreHandlers::tags,
    // gift cards and reward kits; the QR page's star cards, bubble and pay channels
    "/app-bff-api/auth/cards/getSvcCards" to CardHandlers::svcCards,
    "/app-bff-api/auth/cards/getCards" to CardHandlers::allCards,
    "/app-bff-lgc/auth/cards/detach" to CardHandlers::detach,
    "/app-bff-lgc/auth/cards/transactions" to CardHandlers::transactions,
    "/app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/querySvcCommodity" to CardHandlers::svcCommodities,
    "/app-bff-api/auth/appsrkit/starbucks/svc" to CardHandlers::svcCatalog,
    "/app-bff-api/auth/revamp/gift-list" to CardHandlers::giftList,
    "/app-bff-api/auth/srkits/detail" to CardHandlers::srkitDetail,
    "/app-bff-api/auth/cards/getMsrCards" to CardHandlers::msrCards,
    // gift cards (issue 61): the add page of a physical card, and adding it
    "/app-bff-api/auth/loyalty/add-cards" to CardHandlers::addCardPage,
    "/app-bff-lgc/auth/appsrkit/starbucks/cards/verifyBinding" to CardHandlers::addCard,
    "/app-bff-api/auth/getQrBubbleConfig" to CardHandlers::qrBubble,
    "/app-bff-api/auth/libra-pay-channel" to CardHandlers::payChannels,
    // pickup order detail
    "/mop/v2/order/detail" to PickupOrderHandlers::orderDetail,
    // pickup group orders: created, the open one, and the bill of each member
    "/mop/v1/group_order/create" to PickupGroupOrderHandlers::create,
    "/mop/v1/group_order/exist" to PickupGroupOrderHandlers::exist,
    "/mop/v1/group_order/bill" to PickupGroupOrderHandlers::bill,
    "/mop/v1/group_order/cart/detail" to PickupGroupOrderHandlers::cartDetail,
    // sign-in, register and scan sign-in (SignInHandlers)
    "/app-bff-api/sms/send" to SignInHandlers::sendCode,
    "/app-bff-api/default/login/sms/send" to SignInHandlers::sendCode,
    "/app-bff-api/default/customers/sms/sendMobilePin" to SignInHandlers::sendCode,
    "/app-bff-api/default/customers/sms/verifyMobile" to SignInHandlers::verifyCode,
    "/app-bff-api/default/login/sms/verify" to SignInHandlers::verifyCode,
    "/app-bff-api/tencent/v2/captchaCheck" to SignInHandlers::captchaCheck,
    "/app-bff-api/default/account/username/generate" to SignInHandlers::generateUserName,
    "/app-bff-api/user/register" to SignInHandlers::register,
    "/app-bff-api/login" to SignInHandlers::signIn,
    "/app-bff-lgc/default/login/access_token" to SignInHandlers::accessToken,
    "/app-bff-api/auth/v2/user/detail" to SignInHandlers::userDetail,
    "/app-bff-api/auth/login/qrcode/status" to SignInHandlers::qrCodeScanned,
    "/app-bff-api/auth/login/qrcode/authorize" to SignInHandlers::qrCodeAuthorized,
    // account (issue 28): profile
    "/app-bff-api/auth/customers/update/patch" to AccountHandlers::updateProfile,
    "/app-bff-api/auth/account/password/default" to AccountHandlers::hasPassword,
    "/app-bff-api/auth/account/username/status" to AccountHandlers::usernameStatus,
    "/app-bff-api/customers/resetPassword" to AccountHandlers::changePassword,
    "/app-bff-api/auth/revamp/member-center/member-info" to AccountHandlers::memberInfo,
    // push device registry
    "/app-bff-lgc/auth/ams/devices/register" to PushHandlers::registerDevice,
    // delivery stores for an address, store detail and menu
    "/mod/v4/store/list" to DeliveryHandlers::storeList,
    "/mod/v1/store/detail" to DeliveryHandlers::storeDetail,
    "/mod/v3/menu/detail" to DeliveryHandlers::menuDetail,
    "/mod/v4/product/customization" to DeliveryCartHandlers::customization,
    "/mod/cart/add/v4" to DeliveryCartHandlers::add,
    "/mod/cart/detail/v4" to DeliveryCartHandlers::detail,
    "/mod/order/review/v5" to DeliveryCartHandlers::review,
    "/mod/order/apply/v5" to DeliveryCartHandlers::review,
    "/mod/order/submit/v5" to DeliveryCartHandlers::submit,
    "/mod/v1/order/sendPaySuccess" to DeliveryCartHandlers::paid,
    "/mod/v4/order/detail" to DeliveryCartHandlers::orderDetail,
    "/mod/v2/order/delivery" to DeliveryCartHandlers::deliveryInfo,
    "/common-api/v1/payment/settings" to DeliveryCartHandlers::paymentSettings,
    "/mod/v1/callevio/menu/detail" to DeliveryHandlers::calleVioMenuDetail,
    // delivery group orders: created, the open one, its cart, products added, its review, its bill
    "/mod/v1/group_order/create" to DeliveryGroupOrderHandlers::create,
    "/mod/v2/group_order/exist" to DeliveryGroupOrderHandlers::exist,
    "/mod/v1/group_order/cart/detail" to DeliveryGroupOrderHandlers::cartDetail,
    "/mod/v1/group_order/cart/add" to DeliveryGroupOrderHandlers::addProducts,
    "/mod/v4/order/review" to DeliveryGroupOrderHandlers::review,
    "/mod/v1/group_order/bill" to DeliveryGroupOrderHandlers::bill,
    "/app-bff-api/auth/orders/list/mop" to AccountHandlers::pickupHistory,
    // app config (provision)
    "/app-bff-api/{loginState}/app-config/full" to AppConfigHandlers::configs,
    "/app-bff-api/{loginState}/app-config/incremental" to AppConfigHandlers::configs,
    // start-up aggregate (promotions)
    "/app-bff-api/{loginState}/shared-business" to StartupHandlers::sharedBusiness,
    // account (issue 28): settings switches
    "/common-api/v1/customer/settings" to AccountHandlers::customerSettings,
    "/common-api/v1/customer/settings/update" to AccountHandlers::updateCustomerSettings,
    // account (issue 28): invoices
    "/common-api/invoice/v1/order/check" to AccountHandlers::checkInvoiceOrders,
    "/common-api/invoice/v1/titles" to AccountHandlers::invoiceTitles,
    "/common-api/invoice/v1/batch" to AccountHandlers::applyInvoice,
    // account (issue 28): invoice list, detail and orders; my prizes
    "/common-api/v1/invoiceable_orders" to AccountHandlers::invoiceableOrders,
    "/common-api/invoice/v1/detail" to AccountHandlers::invoiceDetail,
    "/common-api/invoice/v1/order/list" to AccountHandlers::invoiceOrders,
    "/app-bff-api/auth/revamp/prize/list" to AccountHandlers::prizes,
    "/common-api/invoice/v1/email" to AccountHandlers::sendInvoiceEmail,
    "/common-api/invoice/v1/cancel" to AccountHandlers::cancelInvoice,
    "/app-bff-api/auth/revamp/prize/reservation/getQualifications" to AccountHandlers::prizeQualifications,
    // home (issue 27): star news
    "/app-bff-api/{loginState}/getSelreRex" to StarNewsHandlers::page,
    "/app-bff-api/{loginState}/getRecommendSelreRex" to StarNewsHandlers::recommended,
    // home (issue 27): rooms
    "/app-bff-api/default/parlor1971/city" to RoomHandlers::city,
    "/app-bff-api/{loginState}/parlor1971/home" to RoomHandlers::home,
    "/app-bff-api/auth/parlor1971/reservation" to RoomHandlers::reservation,
    "/app-bff-api/auth/parlor1971/reservation/costs" to RoomHandlers::costs,
    "/app-bff-api/auth/parlor1971/unifyOrder" to RoomHandlers::unifyOrder,
    "/app-bff-api/auth/parlor1971/orderdetail" to RoomHandlers::orderDetail,
    "/app-bff-api/auth/parlor1971/order/cancel" to RoomHandlers::cancel,
    "/app-bff-api/auth/parlor1971/history" to RoomHandlers::history,
    "/app-bff-api/auth/parlor1971/theme-group" to RoomHandlers::themeGroup,
    "/app-bff-api/auth/parlor1971/saveAccountInfo" to RoomHandlers::customization,
    // account (issue 28): order history tabs and receipts, customer service
    "/app-bff-api/auth/orders/list/mod" to OrderHandlers::deliveryHistory,
    "/app-bff-api/auth/orders/promotion_entry" to OrderHandlers::promotionEntry,
    "/common-api/v1/store_orders" to OrderHandlers::storeOrders,
    "/app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/querySvcOrders" to OrderHandlers::cardOrders,
    "/app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/querySvcOrder" to OrderHandlers::cardOrderDetail,
    "/app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/queryOrder" to OrderHandlers::kitOrderDetail,
    "/ecommerce/order/consumption/list" to OrderHandlers::shopOrders,
    "/app-bff-lgc/public/feedback/categories" to CustomerServiceHandlers::feedbackCategories,
    "/app-bff-lgc/public/feedback" to CustomerServiceHandlers::submitFeedback,
    "/app-bff-api/tencent/captcha" to CustomerServiceHandlers::captcha,
    "/app-bff-api/default/log/upload" to CustomerServiceHandlers::applyLogUpload,
    "/app-logs/{contentId}" to CustomerServiceHandlers::putLogFile,
    "/app-log-api/commit" to CustomerServiceHandlers::commitLogUpload,
    "/app-bff-lgc/auth/tokens" to CustomerServiceHandlers::chatTokens,
    "/app-bff-api/auth/termsAndLicenses" to CustomerServiceHandlers::termsAndLicenses,
    "/app-bff-api/default/termsAndLicenses" to CustomerServiceHandlers::termsAndLicenses,
    // account (issue 28): star summary and star records
    "/app-bff-api/auth/revamp/member-center/member-star" to RewardsHandlers::memberStar,
    "/app-bff-api/auth/loyalty/rewards/star-historys" to RewardsHandlers::starHistory,
    // account (issue 28): mini promotions
    "/app-bff-lgc/auth/mini-promo/pages/list" to MiniPromotionHandlers::pages,
    "/app-bff-api/auth/mini-promotions/{id}" to MiniPromotionHandlers::detail,
    "/app-bff-api/auth/pages/reads" to MiniPromotionHandlers::markRead,
    // account (issue 28): notification preferences, deregistration check
    "/app-bff-lgc/auth/ams/customer" to AccountSettingsHandlers::updateCustomer,
    "/app-bff-api/auth/deregister/check" to AccountSettingsHandlers::deregisterCheck,
    "/app-bff-api/{loginState}/revamp/setting/config" to AccountSettingsHandlers::settingConfig,
    // sign-in (issue 24): device authorization of the fingerprint turn-on
    "/app-bff-api/auth/login/device/authorization" to FingerprintHandlers::authorizeDevice,
    // app core (issue 29): partner info for the 2x1 widget
    "/app-bff-lgc/auth/msc/partners/info" to CoreHandlers::partnerInfo,
    // account (issue 28): the receipt of an order that earned stars
    "/app-bff-api/auth/loyalty/rewards/orders/{orderId}/items" to RewardsHandlers::orderItems,
    // account (issue 28): the coupon list and a coupon's usage rule
    "/app-bff-api/auth/revamp/coupon/tabConfig" to CouponHandlers::tabConfig,
    "/app-bff-api/auth/revamp/coupon/list" to CouponHandlers::list,
    "/app-bff-api/auth/revamp/coupon/usageRule" to CouponHandlers::usageRule,
    // app core (issue 29): the member's reward-kit list
    "/app-bff-api/auth/srkits/list" to SRKitHandlers::list,
    // issue 61: the kits and cards of the instant upgrade
    "/app-bff-api/auth/appsrkit/starbucks/instantUpgrade/srkitAndSvc" to SRKitHandlers::instantUpgrade,
    "/app-bff-api/auth/stocks/upgradeSkus" to SRKitHandlers::upgradeSkus,
    // issue 29 job 5: a reward kit on the menu, its detail by sku
    "/app-bff-api/auth/appsrkit/starbucks/follow-order-srkit" to SRKitHandlers::menuKitDetail,
    "/app-bff-api/auth/appsrkit/starbucks/srkit" to SRKitHandlers::saleKitDetail,
    // issue 67: a stored-value card bought through the payment stand-in
    "/common-api/anonymous/v1/payment/methods" to PaymentHandlers::payMethods,
    "/app-bff-api/auth/payment-config/get-svc-default-payment" to PaymentHandlers::svcDefaultPayment,
    "/app-bff-api/appsrkit/starbucks/appOms/v1/app/svcOrderPay" to CardHandlers::svcOrderPay,
    "/app-bff-api/auth/appsrkit/starbucks/appOms/v1/app/queryOrderPay" to CardHandlers::queryOrderPay,
    "/app-bff-api/appsrkit/starbucks/appOms/v1/app/orderPayWithValidation" to SRKitHandlers::orderPay,
    "/app-bff-api/auth/cards/svc/detail" to CardHandlers::svcCardDetail,
    // account (issue 28): the member's avatar, chosen from the list or uploaded
    "/app-bff-lgc/msc/public/avatars/candidates" to AvatarHandlers::candidates,
    "/app-bff-api/auth/user/avatar" to AvatarHandlers::userAvatar,
    "/app-bff-api/auth/user/avatar/update" to AvatarHandlers::update,
    "/app-bff-api/auth/assets/upload" to AvatarHandlers::applyUpload,
    "/avatar-uploads/{contentId}" to AvatarHandlers::putUpload,
    // account (issue 28): what a star redeem got (the star-exchange screen)
    "/app-bff-api/auth/loyalty/rewards/order/exchange/{receiptNumber}" to RewardsHandlers::exchange,
    // pickup (issues 30/24, s18-j30): the cities of the pickup choose-city screen
    "/mop/v1/store/city" to PickupCityHandlers::cities,
    // the map SDK's place (POI) keyword search (restsdk.amap.com)
    "/v3/place/text" to MapPlaceHandlers::placeText,
    // account (issue 28): the member's mobile number changed with the codes sent to the old and the new number
    "/app-bff-api/auth/customers/sms/sendOldPhonePin" to MobileHandlers::sendOldPhonePin,
    "/app-bff-api/auth/customers/sms/verifyForToken" to MobileHandlers::verifyForToken,
    "/app-bff-api/auth/customers/sms/sendUpdatePin" to SignInHandlers::sendCode,
    "/app-bff-api/auth/account/phone" to MobileHandlers::updatePhone,
    // account (issue 28): the payment passcode of the FM pay SDK's passcode service (app.pay.passcode.PasscodeApi)
    "/passcode/set" to PasscodeHandlers::set,
    "/passcode/change" to PasscodeHandlers::change,
    "/passcode/disable" to PasscodeHandlers::disable,
    "/passcode/reset" to PasscodeHandlers::reset,
    "/passcode/sms/send" to PasscodeHandlers::sendSmsCode,
    "/passcode/sms/verify" to PasscodeHandlers::verifySmsCode,
    "/passcode/status" to PasscodeHandlers::status,
)
