package com.altetor.canvas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

/**
 * Native proxy of a canvas view. It draws with android.graphics into a Bitmap of the creation
 * dict's width and height, which its native view shows. Names that Android's Canvas, Paint or Path
 * has keep Android's meaning, with angles in degrees; the HTML canvas names keep the HTML meaning.
 * Each setter also stores its value under the property's own name, which script reads back.
 */
public class CanvasViewProxy extends TiViewProxy
{
	private static final List<String> TYPEFACES = Arrays.asList("serif", "sans-serif", "monospace");
	// Indexed by Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC.
	private static final List<String> TEXT_STYLES = Arrays.asList("normal", "bold", "italic", "bold_italic");

	private Bitmap bitmap;
	private Canvas canvas;
	private final Path path = new Path();
	// Fill operations and every draw call paint with fillPaint; strokeRect, strokeText and stroke()
	// with strokePaint. Both share every other setting.
	private Paint fillPaint;
	private Paint strokePaint;
	private int fillColor;
	private int strokeColor;
	private int alpha;
	private float shadowBlur;
	private float shadowOffsetX;
	private float shadowOffsetY;
	private int shadowColor;
	private String typeface;
	private int textStyle;

	public CanvasViewProxy()
	{
		reset();
	}

	@Override
	protected void handleCreationDict(Map<String, Object> dict)
	{
		super.handleCreationDict(dict);
		bitmap = Bitmap.createBitmap(((Number) dict.get("width")).intValue(), ((Number) dict.get("height")).intValue(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	@Override
	public TiUIView createView(Activity activity)
	{
		return new TiUIView(new View(activity) {
			@Override
			protected void onDraw(Canvas screen)
			{
				screen.drawBitmap(bitmap, 0, 0, null);
			}
		});
	}

	// Shows what the last call drew.
	private void invalidate()
	{
		TiUIView view = peekView();
		if (view != null) {
			view.getNativeView().invalidate();
		}
	}

	// Applies a setting to both paints and stores its value under the property's name.
	private void set(String property, Object value, Consumer<Paint> setting)
	{
		setting.accept(fillPaint);
		setting.accept(strokePaint);
		setProperty(property, value);
	}

	// Names such as "evenOdd" or "round" stand for the constants EVEN_ODD and ROUND.
	private static <T extends Enum<T>> T named(Class<T> type, String name)
	{
		return Enum.valueOf(type, name.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT));
	}

	private static String known(List<String> names, String name)
	{
		if (!names.contains(name)) {
			throw new IllegalArgumentException("Unknown name: " + name + ", expected one of " + names);
		}
		return name;
	}

	// The paint's colour, with the alpha of alpha and globalAlpha.
	private void applyColor(Paint paint)
	{
		int color = paint == fillPaint ? fillColor : strokeColor;
		paint.setColor((color & 0xffffff) | (Color.alpha(color) * alpha / 255) << 24);
	}

	private void applyShadow(Paint paint)
	{
		paint.setShadowLayer(shadowBlur, shadowOffsetX, shadowOffsetY, shadowColor);
	}

	private void applyTypeface(Paint paint)
	{
		paint.setTypeface(Typeface.create(typeface, textStyle));
	}

	public CanvasViewProxy getContext()
	{
		return this;
	}

	/**
	 * Every paint setting back to its default.
	 */
	public void reset()
	{
		fillPaint = new Paint();
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		fillColor = strokeColor = Color.BLACK;
		alpha = 255;
		shadowBlur = shadowOffsetX = shadowOffsetY = 0;
		shadowColor = Color.TRANSPARENT;
		typeface = null;
		textStyle = Typeface.NORMAL;
	}

	/**
	 * Starts a new drawing: the Bitmap cleared, the path emptied, the paints reset, and the matrix
	 * and clip back to none.
	 */
	public void begin()
	{
		canvas = new Canvas(bitmap);
		path.rewind();
		reset();
		clear();
	}

	public void clear()
	{
		bitmap.eraseColor(Color.TRANSPARENT);
		invalidate();
	}

	// Android's drawing calls

	public void drawRect(float left, float top, float right, float bottom)
	{
		canvas.drawRect(left, top, right, bottom, fillPaint);
		invalidate();
	}

	public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry)
	{
		canvas.drawRoundRect(left, top, right, bottom, rx, ry, fillPaint);
		invalidate();
	}

	public void drawCircle(float cx, float cy, float radius)
	{
		canvas.drawCircle(cx, cy, radius, fillPaint);
		invalidate();
	}

	public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle)
	{
		canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, fillPaint);
		invalidate();
	}

	public void drawLine(float startX, float startY, float stopX, float stopY)
	{
		canvas.drawLine(startX, startY, stopX, stopY, fillPaint);
		invalidate();
	}

	public void drawPoint(float x, float y)
	{
		canvas.drawPoint(x, y, fillPaint);
		invalidate();
	}

	public void drawText(String text, float x, float y)
	{
		canvas.drawText(text, x, y, fillPaint);
		invalidate();
	}

	// Along the current path.
	public void drawTextOnPath(String text, float hOffset, float vOffset)
	{
		canvas.drawTextOnPath(text, path, hOffset, vOffset, fillPaint);
		invalidate();
	}

	/**
	 * image is a path under the app's Resources/ assets, or an absolute file path; the image is
	 * drawn scaled into the rectangle.
	 */
	public void drawImage(Object image, float x, float y, float width, float height) throws IOException
	{
		String name = String.valueOf(image);
		File file = new File(name);
		byte[] data;
		if (file.isAbsolute()) {
			data = Files.readAllBytes(file.toPath());
		} else {
			try (InputStream in = TiApplication.getInstance().getAssets().open("Resources/" + name)) {
				data = in.readAllBytes();
			}
		}
		Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
		if (picture == null) {
			throw new IllegalArgumentException("Not an image: " + name);
		}
		canvas.drawBitmap(picture, null, new RectF(x, y, x + width, y + height), fillPaint);
		invalidate();
	}

	// Android's path calls

	public void moveTo(float x, float y)
	{
		path.moveTo(x, y);
	}

	public void lineTo(float x, float y)
	{
		path.lineTo(x, y);
	}

	public void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle)
	{
		path.arcTo(left, top, right, bottom, startAngle, sweepAngle, false);
	}

	// dir 1 is counter-clockwise; 0, or -1 when absent, clockwise.
	public void addRect(float left, float top, float right, float bottom, int dir)
	{
		path.addRect(left, top, right, bottom, dir == 1 ? Path.Direction.CCW : Path.Direction.CW);
	}

	public void setFillType(String fillType)
	{
		path.setFillType(named(Path.FillType.class, fillType));
		setProperty("fillType", fillType);
	}

	public void toggleInverseFillType()
	{
		path.toggleInverseFillType();
	}

	// Clips to the current path.
	public void clip()
	{
		canvas.clipPath(path);
	}

	public void save()
	{
		canvas.save();
	}

	public void restore()
	{
		canvas.restore();
	}

	public void rotate(float degrees)
	{
		canvas.rotate(degrees);
	}

	public void scale(float sx, float sy)
	{
		canvas.scale(sx, sy);
	}

	public void translate(float dx, float dy)
	{
		canvas.translate(dx, dy);
	}

	// The HTML canvas calls

	public void fillRect(int x, int y, int width, int height)
	{
		canvas.drawRect(x, y, x + width, y + height, fillPaint);
		invalidate();
	}

	public void strokeRect(int x, int y, int width, int height)
	{
		canvas.drawRect(x, y, x + width, y + height, strokePaint);
		invalidate();
	}

	public void clearRect(int x, int y, int width, int height)
	{
		Paint clear = new Paint();
		clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawRect(x, y, x + width, y + height, clear);
		invalidate();
	}

	public void fillText(String text, float x, float y)
	{
		drawText(text, x, y);
	}

	public void strokeText(String text, float x, float y)
	{
		canvas.drawText(text, x, y, strokePaint);
		invalidate();
	}

	public void fillTextOnPath(String text, float hOffset, float vOffset)
	{
		drawTextOnPath(text, hOffset, vOffset);
	}

	public void beginPath()
	{
		path.rewind();
	}

	public void closePath()
	{
		path.close();
	}

	/**
	 * Angles in radians; a non-zero anticlockwise turns the other way. A turn of a whole circle or
	 * more draws the whole circle.
	 */
	public void arc(float x, float y, float radius, float startAngle, float endAngle, float anticlockwise)
	{
		float turn = (float) Math.toDegrees(anticlockwise != 0 ? startAngle - endAngle : endAngle - startAngle);
		turn = turn >= 360 ? 360 : (turn % 360 + 360) % 360;
		float sweep = anticlockwise != 0 ? -turn : turn;
		float start = (float) Math.toDegrees(startAngle);
		// Path.arcTo takes the sweep mod 360, so the arc goes in two halves.
		path.arcTo(x - radius, y - radius, x + radius, y + radius, start, sweep / 2, false);
		path.arcTo(x - radius, y - radius, x + radius, y + radius, start + sweep / 2, sweep / 2, false);
	}

	public void quadraticCurveTo(float cpx, float cpy, float x, float y)
	{
		path.quadTo(cpx, cpy, x, y);
	}

	public void bezierCurveTo(float cp1x, float cp1y, float cp2x, float cp2y, float x, float y)
	{
		path.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
	}

	public void fill()
	{
		canvas.drawPath(path, fillPaint);
		invalidate();
	}

	public void stroke()
	{
		canvas.drawPath(path, strokePaint);
		invalidate();
	}

	// Paint settings

	public void setFillStyle(String fillStyle)
	{
		fillColor = Color.parseColor(fillStyle);
		set("fillStyle", fillStyle, this::applyColor);
	}

	public void setStrokeStyle(String strokeStyle)
	{
		strokeColor = Color.parseColor(strokeStyle);
		set("strokeStyle", strokeStyle, this::applyColor);
	}

	// 0 to 255.
	public void setAlpha(float alpha)
	{
		this.alpha = Math.round(alpha);
		set("alpha", alpha, this::applyColor);
	}

	// 0 to 1.
	public void setGlobalAlpha(float globalAlpha)
	{
		alpha = Math.round(globalAlpha * 255);
		set("globalAlpha", globalAlpha, this::applyColor);
	}

	public void setLineWidth(float lineWidth)
	{
		set("lineWidth", lineWidth, paint -> paint.setStrokeWidth(lineWidth));
	}

	public void setStrokeWidth(float strokeWidth)
	{
		set("strokeWidth", strokeWidth, paint -> paint.setStrokeWidth(strokeWidth));
	}

	public void setLineCap(String lineCap)
	{
		Paint.Cap cap = named(Paint.Cap.class, lineCap);
		set("lineCap", lineCap, paint -> paint.setStrokeCap(cap));
	}

	public void setLineJoin(String lineJoin)
	{
		Paint.Join join = named(Paint.Join.class, lineJoin);
		set("lineJoin", lineJoin, paint -> paint.setStrokeJoin(join));
	}

	public void setMiterLimit(float miterLimit)
	{
		set("miterLimit", miterLimit, paint -> paint.setStrokeMiter(miterLimit));
	}

	public void setShadowBlur(float shadowBlur)
	{
		this.shadowBlur = shadowBlur;
		set("shadowBlur", shadowBlur, this::applyShadow);
	}

	public void setShadowColor(String shadowColor)
	{
		this.shadowColor = Color.parseColor(shadowColor);
		set("shadowColor", shadowColor, this::applyShadow);
	}

	public void setShadowOffsetX(float shadowOffsetX)
	{
		this.shadowOffsetX = shadowOffsetX;
		set("shadowOffsetX", shadowOffsetX, this::applyShadow);
	}

	public void setShadowOffsetY(float shadowOffsetY)
	{
		this.shadowOffsetY = shadowOffsetY;
		set("shadowOffsetY", shadowOffsetY, this::applyShadow);
	}

	public void clearShadow()
	{
		fillPaint.clearShadowLayer();
		strokePaint.clearShadowLayer();
	}

	public void setAntiAlias(boolean antiAlias)
	{
		set("antiAlias", antiAlias, paint -> paint.setAntiAlias(antiAlias));
	}

	public void setDither(boolean dither)
	{
		set("dither", dither, paint -> paint.setDither(dither));
	}

	public void setTextSize(float textSize)
	{
		set("textSize", textSize, paint -> paint.setTextSize(textSize));
	}

	public void setTextAlign(String textAlign)
	{
		Paint.Align align = named(Paint.Align.class, textAlign);
		set("textAlign", textAlign, paint -> paint.setTextAlign(align));
	}

	public void setTextScaleX(float textScaleX)
	{
		set("textScaleX", textScaleX, paint -> paint.setTextScaleX(textScaleX));
	}

	public void setTextSkewX(float textSkewX)
	{
		set("textSkewX", textSkewX, paint -> paint.setTextSkewX(textSkewX));
	}

	// A family name: serif, sans-serif or monospace.
	public void setTypeface(String typeface)
	{
		this.typeface = known(TYPEFACES, typeface);
		set("typeface", typeface, this::applyTypeface);
	}

	// normal, bold, italic or bold_italic.
	public void setTextStyle(String textStyle)
	{
		this.textStyle = TEXT_STYLES.indexOf(known(TEXT_STYLES, textStyle));
		set("textStyle", textStyle, this::applyTypeface);
	}

	public void setUnderlineText(boolean underlineText)
	{
		set("underlineText", underlineText, paint -> paint.setUnderlineText(underlineText));
	}

	public void setStrikeThruText(boolean strikeThruText)
	{
		set("strikeThruText", strikeThruText, paint -> paint.setStrikeThruText(strikeThruText));
	}
}
