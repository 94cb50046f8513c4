package ui.callback;

import element.Element;

public interface ElementCallback {

    void apply(Element elem);
}
