// Stand-in for the outside player library's gesture component interface: a control component that the served
// dkplayer gesture controller also tells about slides (seek, brightness, volume).
package com.ox.player.exo;

public interface IGestureComponent extends IControlComponent, xyz.doikki.videoplayer.controller.IGestureComponent {
}
