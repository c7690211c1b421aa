/*
 * Loader functions for the cup animation's images, one per drawable: a background, and stars in
 * three colour sets (welcome, green, gold), each filled and outlined at 36, 24 and 18 dp. Each set
 * also has one explode particle. Every function decodes with BitmapFactory.decodeResource against
 * the given view's resources and caches nothing.
 */
package com.jaldara.cn.account.common.component

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.jaldara.cn.account.R

// The cup animation's bitmap loaders, which MsrCupAnimSurfaceView calls and the tree does not hold: each decodes the
// drawable of the same name from the view's resources (as the older core/custom copy of the view does).
internal fun LoadCupAnimBackgroundBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.bg_cup_anim)
/**
 * Every call decodes a new Bitmap, so a caller that loads per frame decodes per frame, and each
 * result belongs to its caller.
 */
internal fun LoadWelcomeStar36dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_welcome_36dp)
internal fun LoadWelcomeStar24dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_welcome_24dp)
internal fun LoadWelcomeStar18dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_welcome_18dp)
/**
 * Outlined welcome stars, in the same three sizes as the filled ones above.
 */
internal fun LoadWelcomeBorderStar36dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_welcome_36dp)
internal fun LoadWelcomeBorderStar24dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_welcome_24dp)
internal fun LoadWelcomeBorderStar18dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_welcome_18dp)
/**
 * The green set repeats the welcome layout: filled 36, 24 and 18 dp, then outlined in the same
 * sizes.
 */
internal fun LoadGreenStar36dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_green_36dp)
internal fun LoadGreenStar24dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_green_24dp)
internal fun LoadGreenStar18dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_green_18dp)
internal fun LoadGreenBorderStar36dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_green_36dp)
internal fun LoadGreenBorderStar24dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_green_24dp)
internal fun LoadGreenBorderStar18dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_green_18dp)
/**
 * The gold set follows the same filled-then-outlined, 36-24-18 order.
 */
internal fun LoadGoldStar36dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_gold_36dp)
internal fun LoadGoldStar24dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_gold_24dp)
internal fun LoadGoldStar18dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_msr_gold_18dp)
internal fun LoadGoldBorderStar36dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_gold_36dp)
internal fun LoadGoldBorderStar24dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_gold_24dp)
internal fun LoadGoldBorderStar18dpBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_border_msr_gold_18dp)
/**
 * One particle image per colour set, with no size variants.
 */
internal fun LoadExplodeParticleGoldBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_explode_particle_gold)
internal fun LoadExplodeParticleGreenBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_explode_particle_green)
internal fun LoadExplodeParticleWelcomeBitmap(view: View): Bitmap = BitmapFactory.decodeResource(view.resources, R.drawable.ic_star_explode_particle_welcome)
