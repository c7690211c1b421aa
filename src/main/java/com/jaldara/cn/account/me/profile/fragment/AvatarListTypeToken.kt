package com.jaldara.cn.account.me.profile.fragment

import com.jaldara.cn.common.model.AccountAvatar

import com.google.gson.reflect.TypeToken

// Carries the generic list type so Gson can deserialize the avatar list.
internal class AvatarListTypeToken : TypeToken<List<AccountAvatar>>()
