/*
 * Groups two nested enums, one of three source kinds and one of three bitrate levels.
 */
package com.dalrolio.eauction.presentation.milicast

class MCTypes {
    enum class Source {
        CURRENT,
        FILE,
        SAVED,
    }

    enum class Bitrate {
        START,
        MIN,
        MAX,
    }
}
