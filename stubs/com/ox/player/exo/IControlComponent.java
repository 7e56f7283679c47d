// Stand-in for the outside player library's control component interface: the served dkplayer interface, whose
// attach() here takes this library's ControlWrapper. The served controller calls the served attach(), which hands on.
package com.ox.player.exo;

public interface IControlComponent extends xyz.doikki.videoplayer.controller.IControlComponent {
    void attach(ControlWrapper controlWrapper);

    @Override
    default void attach(xyz.doikki.videoplayer.controller.ControlWrapper controlWrapper) {
        attach(controlWrapper instanceof ControlWrapper ? (ControlWrapper) controlWrapper
                : new ControlWrapper(controlWrapper));
    }
}
