/*
 * Draws a round display: a translucent disc sized to the view's shorter side, a red dot for each
 * target and a fixed wedge pointing up. setData gives the bearings (one number or a
 * comma-separated list) with distances matched by index, setDegree gives a heading, and each asks
 * for a redraw. For each bearing, onDraw steps through 360 whole degrees starting at the heading,
 * turning the canvas one degree clockwise per step. At the step equal to the bearing it draws the
 * dot straight above the centre, so the dot lands at bearing minus heading. Distance picks the
 * dot's radius from fixed pixel bands, and the farthest dots sit on the rim.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lannoro.yp.R;

import java.util.List;

public class PegCicle extends View {
    /**
     * paint fills the background disc, point draws the target dots and arcPaint fills the wedge.
     */
    Paint paint, point, arcPaint;
    private Paint markerPaint;

    /**
     * Heading in degrees. setDegree keeps it in [0, 360), and onDraw needs that range so that the
     * two passes for each bearing add up to exactly 360 one-degree turns.
     */
    public float degree = 0f;
    /**
     * Either one bearing or several separated by commas. Every piece goes through Float.valueOf,
     * so a piece that is not a number throws NumberFormatException while drawing.
     */
    private String value;// 方向角度
    private int textHeight;
    /**
     * Distances matched to the bearings by index. The list needs at least one entry per bearing,
     * and the single-bearing path reads only index 0.
     */
    private List<Integer> distnce;
    /**
     * Recomputed on every draw from the measured size.
     */
    private int px, py;// 圆心坐标
    private Context context;

    public PegCicle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        arcPaint = new Paint();
        point = new Paint();
        paint.setColor(context.getResources().getColor(R.color.translucent));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
        point.setColor(Color.RED);
        point.setAntiAlias(true);
        // A stroke width of 5 makes each drawPoint a 5-pixel dot.
        point.setStrokeWidth(5);
        arcPaint.setColor(context.getResources().getColor(R.color.trans_green_color));
    }

    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Disc radius is half the shorter side: a 300×400 view gives 150, with the centre at (150,
        // 200).
        int longest = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;
        px = getMeasuredWidth() / 2;
        py = getMeasuredHeight() / 2;
        canvas.drawCircle(px, py, longest, paint);
        double d;
        int i;
        canvas.save();
        // Once a near point (<= 50) has been drawn, far points are drawn at the edge
        boolean isDraw = false;
        // With null or empty bearings, only the disc and the wedge are drawn.
        if (!TextUtils.isEmpty(value)) {
            if (value.indexOf(",") != -1) {
                String[] values;
                // String.split drops trailing empty pieces, so "10,20," gives two bearings, while
                // "10,,20" gives an empty middle piece that fails to parse.
                values = value.split(",");
                // Each bearing gets its own full turn. The first pass rotates 360 - (int)degree
                // times and the second pass (int)degree times, so the canvas is back at its
                // starting orientation for the next bearing.
                for (int j = 0; j < values.length; j++) {
                    // Because the loop starts at the heading, the canvas has turned i -
                    // (int)degree degrees at step i. With heading 30 and bearing 90 the match
                    // comes after 60 turns, so the dot is drawn 60° clockwise from the top.
                    for (i = (int) degree; i < 360; i++) {
                        // Rounded and wrapped into 0..359, so -89.6 matches 270 and 359.6
                        // matches 0.
                        if (wrap(Math.round(Float.valueOf(values[j]))) == i) {
                            // Exactly 50 passes this test and joins the top band below, so
                            // it is drawn and isDraw is set.
                            if (distnce.get(j).intValue() <= 50) {
                                // The flag is shared across every bearing and both passes, so one
                                // near target changes how all later far targets in the list are
                                // drawn.
                                isDraw = true;
                                // Each 10-unit band from 5 to 50 has a base radius (30, 56, 82,
                                // 108, 134) plus (distance - band bottom) × 2.6, rounded: distance 45
                                // gives 134 + round(13.0) = 147 px.
                                if (distnce.get(j).intValue() >= 40 && distnce.get(j).intValue() <= 50) {
                                    d = (distnce.get(j).intValue() - 40) * 2.6;
                                    // Dots are always placed on the vertical line just left of the
                                    // centre; the accumulated canvas rotation is what moves them
                                    // to their bearing.
                                    canvas.drawPoint(px - 1, py - 134 - Math.round(d), point);
                                } else if (distnce.get(j).intValue() >= 30 && distnce.get(j).intValue() < 40) {
                                    d = (distnce.get(j).intValue() - 30) * 2.6;
                                    canvas.drawPoint(px - 1, py - 108 - Math.round(d), point);
                                } else if (distnce.get(j).intValue() >= 20 && distnce.get(j).intValue() < 30) {
                                    d = (distnce.get(j).intValue() - 20) * 2.6;
                                    canvas.drawPoint(px - 1, py - 82 - Math.round(d), point);
                                } else if (distnce.get(j).intValue() >= 10 && distnce.get(j).intValue() < 20) {
                                    d = (distnce.get(j).intValue() - 10) * 2.6;
                                    canvas.drawPoint(px - 1, py - 56 - Math.round(d), point);
                                } else if (distnce.get(j).intValue() >= 5 && distnce.get(j).intValue() < 10) {
                                    d = (distnce.get(j).intValue() - 5) * 2.6;
                                    canvas.drawPoint(px - 1, py - 30 - Math.round(d), point);
                                } else if (distnce.get(j).intValue() < 5) {
                                    // Below 5, the distance itself is the radius in pixels, so a
                                    // negative distance puts the dot below the centre on the
                                    // rotated axis.
                                    canvas.drawPoint(px - 1, py - distnce.get(j).intValue(), point);
                                }
                            } else {
                                // Near and far bands overlap in radius: distance 40 and distance
                                // 450 both give 134 px.
                                if (!isDraw) {
                                    // Far values with no near dot yet: over 500 sits 1 px inside
                                    // the rim, and 50–500 use the band radii 30…134 with no
                                    // interpolation. Exactly 500 joins the 400 band.
                                    if (distnce.get(j).intValue() > 500) {
                                        canvas.drawPoint(px - 1, py - longest + 1, point);
                                    } else if (distnce.get(j).intValue() >= 400 && distnce.get(j).intValue() <= 500) {
                                        canvas.drawPoint(px - 1, py - 134, point);
                                    } else if (distnce.get(j).intValue() >= 300 && distnce.get(j).intValue() < 400) {
                                        canvas.drawPoint(px - 1, py - 108, point);
                                    } else if (distnce.get(j).intValue() >= 200 && distnce.get(j).intValue() < 300) {
                                        canvas.drawPoint(px - 1, py - 82, point);
                                    } else if (distnce.get(j).intValue() >= 100 && distnce.get(j).intValue() < 200) {
                                        canvas.drawPoint(px - 1, py - 56, point);
                                    } else if (distnce.get(j).intValue() >= 50 && distnce.get(j).intValue() < 100) {
                                        canvas.drawPoint(px - 1, py - 30, point);
                                    } else if (distnce.get(j).intValue() < 50) {
                                        canvas.drawPoint(px - 1, py - 4, point);
                                    }
                                } else {
                                    canvas.drawPoint(px - 1, py - longest + 1, point);
                                }
                            }
                            canvas.save();
                        }
                        // Turns one degree clockwise about the centre after every step, whether or
                        // not it matched. The turns accumulate across steps and bearings.
                        canvas.rotate(1, px, py);
                    }
                    // The second pass covers bearings below the heading and continues the same
                    // rotation. With heading 30 and bearing 10, the first pass makes 330 turns and
                    // the match comes 10 turns later, at 340°, which is 20° anticlockwise from the
                    // top.
                    if (degree > 0) {
                        // A heading below 1 truncates to 0, so the first pass covers all 360
                        // degrees and this pass runs no steps.
                        for (i = 0; i < (int) degree; i++) {
                            if (wrap(Math.round(Float.valueOf(values[j]))) == i) {
                                if (distnce.get(j).intValue() <= 50) {
                                    isDraw = true;
                                    if (distnce.get(j).intValue() >= 40 && distnce.get(j).intValue() <= 50) {
                                        d = (distnce.get(j).intValue() - 40) * 2.6;
                                        canvas.drawPoint(px - 1, py - 134 - Math.round(d), point);
                                    } else if (distnce.get(j).intValue() >= 30 && distnce.get(j).intValue() < 40) {
                                        d = (distnce.get(j).intValue() - 30) * 2.6;
                                        canvas.drawPoint(px - 1, py - 108 - Math.round(d), point);
                                    } else if (distnce.get(j).intValue() >= 20 && distnce.get(j).intValue() < 30) {
                                        d = (distnce.get(j).intValue() - 20) * 2.6;
                                        canvas.drawPoint(px - 1, py - 82 - Math.round(d), point);
                                    } else if (distnce.get(j).intValue() >= 10 && distnce.get(j).intValue() < 20) {
                                        d = (distnce.get(j).intValue() - 10) * 2.6;
                                        canvas.drawPoint(px - 1, py - 56 - Math.round(d), point);
                                    } else if (distnce.get(j).intValue() >= 5 && distnce.get(j).intValue() < 10) {
                                        d = (distnce.get(j).intValue() - 5) * 2.6;
                                        canvas.drawPoint(px - 1, py - 30 - Math.round(d), point);
                                    } else if (distnce.get(j).intValue() < 5) {
                                        canvas.drawPoint(px - 1, py - distnce.get(j).intValue(), point);
                                    }
                                } else {
                                    if (!isDraw) {
                                        if (distnce.get(j).intValue() > 500) {
                                            canvas.drawPoint(px - 1, py - longest + 1, point);
                                        } else if (distnce.get(j).intValue() >= 400 && distnce.get(j).intValue() <= 500) {
                                            canvas.drawPoint(px - 1, py - 134, point);
                                        } else if (distnce.get(j).intValue() >= 300 && distnce.get(j).intValue() < 400) {
                                            canvas.drawPoint(px - 1, py - 108, point);
                                        } else if (distnce.get(j).intValue() >= 200 && distnce.get(j).intValue() < 300) {
                                            canvas.drawPoint(px - 1, py - 82, point);
                                        } else if (distnce.get(j).intValue() >= 100 && distnce.get(j).intValue() < 200) {
                                            canvas.drawPoint(px - 1, py - 56, point);
                                        } else if (distnce.get(j).intValue() >= 50 && distnce.get(j).intValue() < 100) {
                                            canvas.drawPoint(px - 1, py - 30, point);
                                        } else if (distnce.get(j).intValue() < 50) {
                                            canvas.drawPoint(px - 1, py - 4, point);
                                        }
                                    } else {
                                        canvas.drawPoint(px - 1, py - longest + 1, point);
                                    }
                                }
                                canvas.save();
                            }
                            canvas.rotate(1, px, py);
                        }
                    }
                }
            } else {
                // A single bearing uses the same rotation scheme and reads only distnce.get(0).
                // Near distances here snap to the band base with no interpolation, so 45 gives 134
                // px against 147 px on the list path, and anything below 5 gives a fixed 4 px.
                for (i = (int) degree; i < 360; i++) {
                    if (wrap(Math.round(Float.valueOf(value))) == i) {
                        // This first pass has no near/far flag, so a far distance here always uses
                        // the band radii.
                        if (distnce.get(0).intValue() <= 50) {
                            if (distnce.get(0).intValue() >= 40 && distnce.get(0).intValue() <= 50) {
                                canvas.drawPoint(px - 1, py - 134, point);
                            } else if (distnce.get(0).intValue() >= 30 && distnce.get(0).intValue() < 40) {
                                canvas.drawPoint(px - 1, py - 108, point);
                            } else if (distnce.get(0).intValue() >= 20 && distnce.get(0).intValue() < 30) {
                                canvas.drawPoint(px - 1, py - 82, point);
                            } else if (distnce.get(0).intValue() >= 10 && distnce.get(0).intValue() < 20) {
                                canvas.drawPoint(px - 1, py - 56, point);
                            } else if (distnce.get(0).intValue() >= 5 && distnce.get(0).intValue() < 10) {
                                canvas.drawPoint(px - 1, py - 30, point);
                            } else if (distnce.get(0).intValue() < 5) {
                                canvas.drawPoint(px - 1, py - 4, point);
                            }
                        } else {
                            if (distnce.get(0).intValue() > 500) {
                                canvas.drawPoint(px - 1, py - longest + 1, point);
                            } else if (distnce.get(0).intValue() >= 400) {
                                canvas.drawPoint(px - 1, py - 134, point);
                            } else if (distnce.get(0).intValue() >= 300 && distnce.get(0).intValue() < 400) {
                                canvas.drawPoint(px - 1, py - 108, point);
                            } else if (distnce.get(0).intValue() >= 200 && distnce.get(0).intValue() < 300) {
                                canvas.drawPoint(px - 1, py - 82, point);
                            } else if (distnce.get(0).intValue() >= 100 && distnce.get(0).intValue() < 200) {
                                canvas.drawPoint(px - 1, py - 56, point);
                            } else if (distnce.get(0).intValue() >= 50 && distnce.get(0).intValue() < 100) {
                                canvas.drawPoint(px - 1, py - 30, point);
                            } else if (distnce.get(0).intValue() < 50) {
                                canvas.drawPoint(px - 1, py - 4, point);
                            }
                        }
                        canvas.save();
                    }
                    canvas.rotate(1, px, py);
                }
                if (degree > 0) {
                    boolean isDrawSingle = false;
                    for (i = 0; i < (int) degree; i++) {
                        if (wrap(Math.round(Float.valueOf(value))) == i) {
                            if (distnce.get(0).intValue() <= 50) {
                                isDrawSingle = true;
                                if (distnce.get(0).intValue() >= 40 && distnce.get(0).intValue() <= 50) {
                                    canvas.drawPoint(px - 1, py - 134, point);
                                } else if (distnce.get(0).intValue() >= 30 && distnce.get(0).intValue() < 40) {
                                    canvas.drawPoint(px - 1, py - 108, point);
                                } else if (distnce.get(0).intValue() >= 20 && distnce.get(0).intValue() < 30) {
                                    canvas.drawPoint(px - 1, py - 82, point);
                                } else if (distnce.get(0).intValue() >= 10 && distnce.get(0).intValue() < 20) {
                                    canvas.drawPoint(px - 1, py - 56, point);
                                } else if (distnce.get(0).intValue() >= 5 && distnce.get(0).intValue() < 10) {
                                    canvas.drawPoint(px - 1, py - 30, point);
                                } else if (distnce.get(0).intValue() < 5) {
                                    canvas.drawPoint(px - 1, py - 4, point);
                                }
                            } else {
                                if (!isDrawSingle) {
                                    if (distnce.get(0).intValue() > 500) {
                                        canvas.drawPoint(px - 1, py - longest + 1, point);
                                    } else if (distnce.get(0).intValue() >= 400) {
                                        canvas.drawPoint(px - 1, py - 134, point);
                                    } else if (distnce.get(0).intValue() >= 300 && distnce.get(0).intValue() < 400) {
                                        canvas.drawPoint(px - 1, py - 108, point);
                                    } else if (distnce.get(0).intValue() >= 200 && distnce.get(0).intValue() < 300) {
                                        canvas.drawPoint(px - 1, py - 82, point);
                                    } else if (distnce.get(0).intValue() >= 100 && distnce.get(0).intValue() < 200) {
                                        canvas.drawPoint(px - 1, py - 56, point);
                                    } else if (distnce.get(0).intValue() >= 50 && distnce.get(0).intValue() < 100) {
                                        canvas.drawPoint(px - 1, py - 30, point);
                                    } else if (distnce.get(0).intValue() < 50) {
                                        canvas.drawPoint(px - 1, py - 4, point);
                                    }
                                } else {
                                    canvas.drawPoint(px - 1, py - longest + 1, point);
                                }
                            }

                            canvas.save();
                        }
                        canvas.rotate(1, px, py);
                    }
                }
            }
        }
        // The rotations add up to whole turns (360 per bearing), so the wedge is drawn in screen
        // orientation whatever the heading.
        canvas.translate(px, py);
        // The start of 245° and the sweep of 50° are measured clockwise from the 3 o'clock
        // direction. That gives 245–295°, a wedge centred straight up and reaching 25° to each
        // side, filled out to the disc edge because useCenter is true.
        canvas.drawArc(new RectF(-longest, -longest, longest, longest), 245, 50, true, arcPaint);
        canvas.save();
    }

    /**
     * 设置数据的方法 带参数刷新
     *
     * @param s 弧形角度
     * @param v 距离
     */
    public synchronized void setData(String s, List<Integer> v) {
        // This method and onDraw both synchronize on the view, so bearings and distances are
        // replaced together between draws, never halfway through one.
        this.value = s;
        this.distnce = v;
        // postInvalidate may be called from any thread; the redraw happens later on the UI thread.
        postInvalidate();
    }

    public void setDegree(float degree) {
        // Wrapped into 0..360, so -30 acts as 330.
        this.degree = (degree % 360 + 360) % 360;
        postInvalidate();
    }

    /**
     * Java's % keeps the sign of the dividend, so adding 360 and taking % again maps any int to
     * 0–359: -1 gives 359 and 720 gives 0.
     */
    private static int wrap(int bearing) {
        return (bearing % 360 + 360) % 360;
    }
}
