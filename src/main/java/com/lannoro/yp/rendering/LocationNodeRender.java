/*
 * Declares one callback that receives a LocationNode to render.
 */
package com.lannoro.yp.rendering;

public interface LocationNodeRender {

    void render(LocationNode node);

}
