package com.example.installfromchecker;

/**
    * @brief : not use. prevent instance;
 */
public final class R {

    private R() {
    }
}
