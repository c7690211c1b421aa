/*
 * A Retrofit service interface that declares no endpoints.
 */
package app.tabbar

interface DownloadService
