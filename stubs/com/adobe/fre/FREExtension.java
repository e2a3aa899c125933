// Stand-in for the AIR runtime's Java API: the interface of the class an extension names.
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
