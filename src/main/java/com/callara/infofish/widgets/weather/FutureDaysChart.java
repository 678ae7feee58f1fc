/*
 * Draws two temperature lines for a row of days: begin temperatures in the upper half of the view
 * and end temperatures in the lower half, each day getting a dot, a label and a point on the line.
 * setDatas stores the list, finds each series' bounds, turns them into pixels per degree and asks
 * for a redraw; onDraw reads those values and spaces the days 80 dp apart. The padding and heights
 * both use come from init, which every constructor reaches. setCubic switches between straight
 * segments and a smoothed Bezier path.
 */
package com.callara.infofish.widgets.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.callara.infofish.bean.SevenWeatherBean;

import java.util.List;

public class FutureDaysChart extends View {
    private static final String TAG = "FutureDaysChart";
    /**
     * Height in dp of both halves together; init converts it to pixels.
     */
    public static final int CHART_HEIGHT = 105;  //图表高度
    /**
     * Fraction of the span between neighbouring points used to place each Bezier control point; 0
     * would put the control points on the ends and give straight segments.
     */
    private static final float LINE_SMOOTHNESS = 0.16f;  //平滑线程度
    /**
     * 数据
     */
    private List<SevenWeatherBean> datas;
    /**
     * 最高气温 = maxHigh
     * 最低气温 = minLow
     */
    private float minHigh, maxHigh, minLow, maxLow;
    private float pointRaidus;  //点半径
    /**
     * Two and a half text-line heights; half of it is kept below each curve's lowest point.
     */
    private float padding;  //间距
    private float chartHeight;//图表高度
    private float perHeightTop;  //每度气温对应的像素高度
    /**
     * Pixels per degree for the end-temperature curve, scaled on its own range.
     */
    private float perHeightBottom;
    /**
     * Pixel range one curve may span. Example: chartHeight 315 px and padding 50 px give 157.5 -
     * 50 = 107.5 px.
     */
    private float eachChartHeight;  //单个图表高度
    /**
     * Number of days; both loops in onDraw run over this count.
     */
    private int lineSize = 0;  //点个数

    private Paint linePaint;
    private Paint pointPaint;
    private TextPaint labelPaint;
    private Path path;
    private boolean isCubic = false;   //是否为曲线

    public FutureDaysChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FutureDaysChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Chains through the two- and three-argument constructors so init runs once.
     */
    public FutureDaysChart(Context context) {
        this(context, null);
    }

    public FutureDaysChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        linePaint = new Paint();
        pointPaint = new Paint();
        labelPaint = new TextPaint();
        path = new Path();
        // 3 dp in pixels for the dot radius, also used to lift the upper labels above their dots.
        pointRaidus = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setDither(true);
        linePaint.setShader(null);   //设置渐变为空
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics())); //设置线的宽度

        linePaint.setColor(Color.GRAY);
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.GRAY);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));

        // Font line height (bottom minus top) times 2.5; it must follow setTextSize so it measures
        // the 12 sp text.
        padding = (labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top) * 2.5f;  //获取像素的值
        chartHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CHART_HEIGHT, context.getResources().getDisplayMetrics());
        // Uses padding and chartHeight from the two lines above, so these three keep their order.
        eachChartHeight = chartHeight / 2 - padding;

    }


    public void setCubic(boolean cubic) {
        isCubic = cubic;
        // postInvalidate can be called from any thread; the path is rebuilt in the next onDraw.
        postInvalidate();
    }

    /**
     * 设置数据
     *
     * @param datas
     */
    public void setDatas(List<SevenWeatherBean> datas){
        // The list must hold at least one day, because element 0 seeds all four bounds and get(0)
        // throws on an empty list.
        this.datas = datas;
        lineSize = datas.size();
        minHigh = new Double(datas.get(0).getTemperatureBegin()).floatValue();
        maxHigh = new Double(datas.get(0).getTemperatureBegin()).floatValue();
        minLow = new Double(datas.get(0).getTemperatureEnd()).floatValue();
        maxLow = new Double(datas.get(0).getTemperatureEnd()).floatValue();

        // Starts at 1 since element 0 already set the bounds. Example: begin temperatures 22, 25
        // and 20 give minHigh 20 and maxHigh 25.
        for (int i = 1; i < datas.size(); i++) {
            float currentHit = new Double(datas.get(i).getTemperatureBegin()).floatValue();
            if (minHigh > currentHit) {
                minHigh = currentHit;
           }
            if (maxHigh < currentHit) {
                maxHigh = currentHit;
            }

            float currentLow = new Double(datas.get(i).getTemperatureEnd()).floatValue();
            if (minLow > currentLow) {
                minLow = currentLow;
            }
            if (maxLow < currentLow) {
                maxLow = currentLow;
            }
        }
        // Pixels per degree. Example: 55 px over highs from 20 to 30 gives 5.5 px per degree. A curve
        // whose days are all alike gets 0, and lies flat at its base.
        perHeightTop = maxHigh == minHigh ? 0 : eachChartHeight / (maxHigh - minHigh);
        // The end-temperature curve has its own scale, so heights in the two halves cannot be
        // compared degree for degree.
        perHeightBottom = maxLow == minLow ? 0 : eachChartHeight / (maxLow - minLow);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setDatas has stored a list.
        if (datas == null || datas.size() == 0) {
            return;
        }

        // 绘制间隔
        float xInterval = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics());
        path.reset();
        // Forces anti-aliasing and bitmap filtering for every draw on this canvas, whatever the
        // paints set.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // In cubic mode these hold the point being reached; NaN means unset, and they are filled
        // at i = 0 and then carry the next point forward.
        float lowTempY = Float.NaN; //当前点Y轴坐标
        float lowTempX = Float.NaN; //当前点X轴坐标

        // P1 is the previous point and P0 the one before it; with the current and next points they
        // place the two control points of each segment.
        float mPreP1X = Float.NaN,mPreP1Y = Float.NaN,mPreP0X = Float.NaN,mPreP0Y = Float.NaN;
        for (int i = 0; i < lineSize; i++) {
            float currentPointX = i * xInterval + xInterval / 2;
            // The lowest high sits at chartHeight / 2 - padding / 2, and warmer days rise by
            // perHeightTop for each degree.
            float currentPointY = chartHeight / 2 - padding / 2 - (new Double(datas.get(i).getTemperatureBegin()).floatValue() - minHigh) * perHeightTop;
            canvas.drawCircle(currentPointX, currentPointY, pointRaidus, pointPaint);

            if (isCubic) {
                // 为 True 设置为数据为平滑曲线图
                if (Float.isNaN(lowTempX)) {
                    lowTempX = currentPointX;
                    lowTempY = chartHeight / 2 - padding / 2 - (new Double(datas.get(i).getTemperatureBegin()).floatValue() - minHigh) * perHeightTop;
                }
                if (Float.isNaN(mPreP1X)) {
                    // At i = 0 both earlier points start equal to the current one, so the first
                    // segment's first control point leans only toward the second day.
                    if (i > 0) {
                        mPreP1X = (i - 1) * xInterval + xInterval / 2;
                        mPreP1Y = chartHeight / 2 - padding / 2 - (new Double(datas.get(i - 1).getTemperatureBegin()).floatValue() - minHigh) * perHeightTop;
                    } else {
                        mPreP1X = lowTempX;
                        mPreP1Y = lowTempY;
                    }
                }
                if (Float.isNaN(mPreP0X)) {
                    if (i > 1) {
                        mPreP0X = (i - 2) * xInterval + xInterval / 2;
                        mPreP0Y = chartHeight / 2 - padding / 2 - (new Double(datas.get(i - 2).getTemperatureBegin()).floatValue() - minHigh) * perHeightTop;
                    } else {
                        mPreP0X = mPreP1X;
                        mPreP0Y = mPreP1Y;
                    }
                }

                float mNextP2X, mNextP2Y;
                // For the last day the next point is the day itself, so its closing control point
                // pulls back toward the previous day.
                if (i < lineSize - 1) {
                    mNextP2X = (i + 1) * xInterval + xInterval / 2;
                    mNextP2Y = chartHeight / 2 - padding / 2 - (new Double(datas.get(i + 1).getTemperatureBegin()).floatValue() - minHigh) * perHeightTop;
                } else {
                    // 最后一个点
                    mNextP2X = lowTempX;
                    mNextP2Y = lowTempY;
                }

                // The first day only starts the path; each later day adds a curve that ends on
                // that day.
                if (i == 0) {
                    path.moveTo(lowTempX, lowTempY);
                } else {
                    // Example with s = 0.16 and points (100, 50), (300, 30), (500, 50) at i = 1:
                    // first control (100 + 200 * 0.16, 50 - 20 * 0.16) = (132, 46.8), second (300
                    // - 400 * 0.16, 30 - 0) = (236, 30), so the curve meets the peak level.
                    path.cubicTo(
                            mPreP1X + (lowTempX - mPreP0X) * LINE_SMOOTHNESS,
                            mPreP1Y + (lowTempY - mPreP0Y) * LINE_SMOOTHNESS,
                            lowTempX - (mNextP2X - mPreP1X) * LINE_SMOOTHNESS,
                            lowTempY - (mNextP2Y - mPreP1Y) * LINE_SMOOTHNESS,
                            lowTempX,
                            lowTempY);

                }

                // Shift the window P0 from P1, P1 from current, current from next; each step reads
                // a value the following one overwrites, so the order matters.
                mPreP0X = mPreP1X;
                mPreP0Y = mPreP1Y;

                mPreP1X = lowTempX;
                mPreP1Y = lowTempY;

                lowTempX = mNextP2X;
                lowTempY = mNextP2Y;
            } else {

                // Straight mode joins the dots in order with line segments.
                if (i == 0) {
                    path.moveTo(currentPointX, currentPointY);
                } else {
                    path.lineTo(currentPointX, currentPointY);
                }

            }

            String label = datas.get(i).getTemperatureBegin() + "℃";
            // Centred on the dot by subtracting half the measured width, with its baseline four
            // dot radii above.
            canvas.drawText(label, currentPointX - labelPaint.measureText(label) / 2, currentPointY - pointRaidus * 4, labelPaint);

        }
        // The upper path is stroked once, after all its dots and labels.
        canvas.drawPath(path, linePaint);

        // Path and cubic state are cleared so the lower curve starts fresh instead of joining the
        // last upper point.
        path.reset();

        lowTempY = Float.NaN; //低气温Y轴坐标
        lowTempX = Float.NaN; //低气温X轴坐标

        mPreP1X = Float.NaN;
        mPreP1Y = Float.NaN;
        mPreP0X = Float.NaN;
        mPreP0Y = Float.NaN;

        for (int i = 0; i < lineSize; i++) {

            float currentPointX = i * xInterval + xInterval / 2;
            // The coldest end temperature sits at chartHeight - padding / 2, near the view's
            // bottom, and warmer days rise by perHeightBottom per degree.
            float currentPointY = chartHeight - padding / 2 - (new Double(datas.get(i).getTemperatureEnd()).floatValue() - minLow) * perHeightBottom;

            canvas.drawCircle(currentPointX, currentPointY, pointRaidus, pointPaint);
            // Same control-point scheme as the upper curve, applied to the end temperatures.
            if (isCubic) {
                // 为 True 设置为数据为平滑曲线图

                if (Float.isNaN(lowTempX)) {
                    lowTempX = currentPointX;
                    lowTempY = currentPointY;
                }

                if (Float.isNaN(mPreP1X)) {
                    if (i > 0) {
                        mPreP1X = (i - 1) * xInterval + xInterval / 2;
                        mPreP1Y = chartHeight - padding / 2 - (new Double(datas.get(i - 1).getTemperatureEnd()).floatValue() - minLow) * perHeightBottom;
                    } else {
                        mPreP1X = lowTempX;
                        mPreP1Y = lowTempY;
                    }
                }

                if (Float.isNaN(mPreP0X)) {
                    if (i > 1) {
                        mPreP0X = (i - 2) * xInterval + xInterval / 2;
                        mPreP0Y = chartHeight - padding / 2 - (new Double(datas.get(i - 2).getTemperatureEnd()).floatValue() - minLow) * perHeightBottom;
                    } else {
                        mPreP0X = mPreP1X;
                        mPreP0Y = mPreP1Y;
                    }
                }

                float mNextP2X, mNextP2Y;
                if (i < lineSize - 1) {
                    mNextP2X = (i + 1) * xInterval + xInterval / 2;
                    mNextP2Y = chartHeight - padding / 2 - (new Double(datas.get(i + 1).getTemperatureEnd()).floatValue() - minLow) * perHeightBottom;
                } else {
                    // 最后一个点
                    mNextP2X = lowTempX;
                    mNextP2Y = lowTempY;
                }

                if (i == 0) {
                    path.moveTo(lowTempX, lowTempY);
                } else {
                    path.cubicTo(
                            mPreP1X + (lowTempX - mPreP0X) * LINE_SMOOTHNESS,
                            mPreP1Y + (lowTempY - mPreP0Y) * LINE_SMOOTHNESS,
                            lowTempX - (mNextP2X - mPreP1X) * LINE_SMOOTHNESS,
                            lowTempY - (mNextP2Y - mPreP1Y) * LINE_SMOOTHNESS,
                            lowTempX,
                            lowTempY);
                }

                mPreP0X = mPreP1X;
                mPreP0Y = mPreP1Y;

                mPreP1X = lowTempX;
                mPreP1Y = lowTempY;

                lowTempX = mNextP2X;
                lowTempY = mNextP2Y;
            } else {

                if (i == 0) {
                    path.moveTo(currentPointX, currentPointY);
                } else {
                    path.lineTo(currentPointX, currentPointY);
                }
            }

            String label = datas.get(i).getTemperatureEnd() + "℃";
            // One full text height below the dot puts the baseline far enough down that the label
            // clears the dot.
            float textHeight = labelPaint.getFontMetrics().bottom - labelPaint.getFontMetrics().top;
            canvas.drawText(label, currentPointX - labelPaint.measureText(label) / 2, currentPointY + textHeight, labelPaint);

        }
        // Strokes the lower path after all its dots and labels.
        canvas.drawPath(path, linePaint);

    }

}
