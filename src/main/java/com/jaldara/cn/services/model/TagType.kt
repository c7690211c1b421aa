/*
 * Names three tag styles: green, golden and earn-star.
 */
package com.jaldara.cn.services.model

enum class TagType {
  GREEN,
  GOLDEN,
  EARN_STAR
}
