/*
 * Holds only a successType code, defaulting to 0, beside AppVM's helpers.
 */
package cn.elmetro.mrqlw.viewmodel

class CleanSuccessVM : AppVM() {
    var successType = 0
}
