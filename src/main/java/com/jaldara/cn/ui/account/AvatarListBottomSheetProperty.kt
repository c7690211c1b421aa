/*
 * Wraps the avatarListBottomSheetDialogFragment property of one ProfileEditorDecorator as a Kotlin
 * mutable property reference, so reflective code can read and assign that fragment through get and
 * set.
 */
package com.jaldara.cn.ui.account

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class AvatarListBottomSheetProperty(decorator: ProfileEditorDecorator)
    : MutablePropertyReference0(decorator) {
    override fun get(): Any? =
            (receiver as ProfileEditorDecorator).avatarListBottomSheetDialogFragment

    /**
     * The cast throws when value is not an AvatarListBottomSheetDialogFragment, so only that type
     * can be stored.
     */
    override fun set(value: Any?) {
        (receiver as ProfileEditorDecorator).avatarListBottomSheetDialogFragment =
                value as AvatarListBottomSheetDialogFragment
    }

    override val name: String
        get() = "avatarListBottomSheetDialogFragment"

    override fun getOwner(): KDeclarationContainer =
            Reflection.getOrCreateKotlinClass(ProfileEditorDecorator::class.java)

    override fun getSignature(): String =
            "getAvatarListBottomSheetDialogFragment()Lcom/jaldara/cn/ui/account/AvatarListBottomSheetDialogFragment;"

}
