package app.prefs

import app.mmkv.delegate.BasePref
import app.prefs.base.AppPrefs
import app.prefs.base.MmkvPrefsComponent
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.baselib.user.UserAvatar
import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

class UserAvatarPreferences : AppPrefs() {
    var userAvatar by default(UserAvatarDelegate("user_avatar_information", this), null)
    var emoji by default(string("emoji"), "\u2615\ufe0f")
    val customerLiveData = MutableLiveData<Customer>()

    private class UserAvatarDelegate(key: String, preferences: MmkvPrefsComponent) : BasePref<UserAvatar?>(preferences, key) {
        private class UserAvatarTypeToken : TypeToken<UserAvatar>()
        private class UserAvatarLegacyTypeToken : TypeToken<UserAvatar>()

        override fun getValue(thisRef: Any?, property: KProperty<*>): UserAvatar? {
            /**
             * Presence of the key in MMKV means the value has already been moved; otherwise it is
             * read once from SharedPreferences.
             */
            return if (baseMmkvComponent.mmkv.contains(key)) {
                baseMmkvComponent.mmkv.decodeString(key, null)?.let {
                    try {
                        val type = UserAvatarTypeToken().type
                        MmkvPrefsComponent.gson.fromJson<Any?>(it, type) as? UserAvatar
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            } else {
                // Moves the value from SharedPreferences into MMKV, even when it is absent
                val legacy = baseMmkvComponent.pref.getString(key, null)
                baseMmkvComponent.mmkv.encode(key, legacy)
                // The legacy entry is removed only after it has been written to MMKV, so the value
                // reaches the new store before leaving the old one.
                baseMmkvComponent.pref.edit().remove(key).apply()
                // The first read still returns the legacy value, parsed the same way as a later
                // MMKV read.
                legacy?.let {
                    try {
                        val type = UserAvatarLegacyTypeToken().type
                        MmkvPrefsComponent.gson.fromJson<Any?>(it, type) as? UserAvatar
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: UserAvatar?) {
            // A null avatar is stored as the JSON text "null", which reads back as null.
            baseMmkvComponent.mmkv.encode(key, MmkvPrefsComponent.gson.toJson(value))
        }
    }
}
