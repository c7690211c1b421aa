/*
 * Defines account data access: avatar lists, reading and saving the profile, partner info, and a
 * background refresh of partner info.
 */
package com.jaldara.cn.data

import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.common.model.ProfileResp
import io.reactivex.Completable
import io.reactivex.Observable

interface IAccountRepository {
  fun getPublicAvatarList(): Observable<List<Avatar>>
  fun getAvatarList(): Observable<List<Avatar>>
  fun saveProfile(profile: ProfileResp): Completable
  fun getProfile(): Observable<ProfileResp>
  fun getPartnerInfo(): Observable<PartnerInfo>
  /**
   * Returns nothing, so callers cannot tell when the refresh finishes or whether it failed.
   */
  fun updatePartnerInfo()
}
