/*
 * Holds only a scanType code, defaulting to 0, beside AppVM's helpers.
 */
package cn.elmetro.mrqlw.viewmodel

class CleanScanVM : AppVM() {
    var scanType = 0
}
