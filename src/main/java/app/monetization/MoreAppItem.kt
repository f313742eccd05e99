/*
 * One More Games entry; when offline is true, img names an asset file rather than a URL.
 */
package app.monetization

class MoreAppItem {
    var img = ""
    var title = ""
    var playStore = ""
    var offline = false
}
