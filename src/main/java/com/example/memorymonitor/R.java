package com.example.memorymonitor;

/**
    * @brief : not use. prevent instance;
 */
public final class R {

    private R() {
    }
}
