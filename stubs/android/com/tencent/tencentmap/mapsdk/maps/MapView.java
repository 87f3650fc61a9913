// Stands in for the Tencent map SDK's MapView: a plain coloured area in place of the rendered map
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final TencentMap map = new TencentMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9));
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    /** The map counts as loaded once it is first shown. */
    public void onResume() {
        map.load();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
