/*
 * Names three loading phases: a common load, a pagination load and stopped.
 */
package com.velrovan.rsvbible.view.Popularverse

enum class LoadingState {
    COMMONLOAD,
    PAGINATIONLOAD,
    STOP
}
