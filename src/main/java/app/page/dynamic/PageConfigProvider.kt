/*
 * Supplies the page and widget configuration for a dynamic page.
 */
package app.page.dynamic

import com.jaldara.cn.services.provision.model.PageConfig

/**
 * 提供 UI 动态化配置
 */
interface PageConfigProvider {
  fun getPageConfig(): PageConfig
}
