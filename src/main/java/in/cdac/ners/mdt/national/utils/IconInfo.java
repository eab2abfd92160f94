/*
 * Holds the drawing settings for one map icon: its drawable, tilt, zoom, type, optional label and
 * map display type, plus a scale and, for vehicle icons only, a text Paint derived from them. The
 * constructor first stores the raw values through the setters. It then derives the scale from the
 * integer part of the zoom level and, for vehicles, builds the Paint with a zoom-based text size
 * and a color chosen by map display type. The derived values are computed once, so later setter
 * calls change only the stored field. An exception during construction is printed and logged,
 * leaving the fields set so far in place and the rest at their defaults.
 */
package in.cdac.ners.mdt.national.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public class IconInfo
{
	private int drawableId;
	private float zoomlevel;
	private double tiltAngle;

	private float iconScale;
	/**
	 * Stays null unless the icon type's value equals the vehicle type's value, so callers of
	 * getPaintInfo must allow for null.
	 */
	private Paint paintInfo;
	private String iconLabel;
	/**
	 * True only when the constructor received a non-null, non-empty label; setIconLabel on its own
	 * does not change it.
	 */
	private boolean isLabelPresent;
	private IconType iconType;
	/**
	 * Read and written through getMapDisplayType and setMapDisplayType; the constructor uses it to
	 * pick the Paint color.
	 */
	private String mapType;

	public IconInfo(int drawableId, double tiltAngle, float zoomlevel, IconType iconType, String iconLabel, String mapDisplayType)
	{
		super();

		try
		{
			// These fields must be set before calculateScale and calculateFontSize run, because
			// both read iconType and zoomlevel from the object rather than taking parameters.
			this.setDrawableId(drawableId);
			this.setTiltAngle(tiltAngle);
			this.setZoomlevel(zoomlevel);
			this.setIconType(iconType);
			this.setMapDisplayType(mapDisplayType);
			// A null or empty label leaves isLabelPresent false and iconLabel null.
			if (iconLabel != null && !iconLabel.equals(""))
			{
				this.setIsLabelPresent(true);
				this.setIconLabel(iconLabel);
			}
			this.setIconScale(calculateScale());
			Log.e("IconInfo","inside constructor");



				// Types are compared by their numeric value, so any type that shares the vehicle
				// value also gets a Paint.
				if(this.iconType.getValue() == IconType.VEHICLE.getValue())
				{
					paintInfo = new Paint();

					paintInfo.setStrokeCap(Paint.Cap.ROUND);
					// Below truncated zoom 13 the computed size is 0, so labels at those zooms get
					// zero-size text.
					paintInfo.setTextSize(calculateFontSize());
					paintInfo.setStrokeWidth(10);
					paintInfo.setFakeBoldText(true);
					paintInfo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					paintInfo.setStyle(Paint.Style.FILL);

					// Hybrid and Satellite share one color; Normal, Terrain and any unlisted
					// display type share the other.
					switch (mapDisplayType)
					{
						case "Normal":
							paintInfo.setColor(Color.parseColor("#0000FF"));
							break;

						case "Hybrid":
							paintInfo.setColor(Color.parseColor("#CCFF00"));
							break;

						case "Satellite":
							paintInfo.setColor(Color.parseColor("#CCFF00"));
							break;

						case "Terrain":
							paintInfo.setColor(Color.parseColor("#0000FF"));
							break;

						default:
							paintInfo.setColor(Color.parseColor("#0000FF"));
							break;
					}
				}

		} catch (Exception ex)
		{
			ex.printStackTrace();
			Log.e("IconInfo","Exception in creating IconInfo");
		}

	}

	public int getDrawableId()
	{
		return drawableId;
	}

	public void setDrawableId(int drawableId)
	{
		this.drawableId = drawableId;
	}

	public float getZoomlevel()
	{
		return zoomlevel;
	}

	/**
	 * Only stores the value; iconScale and the Paint text size are not recomputed from it.
	 */
	public void setZoomlevel(float zoomlevel)
	{
		this.zoomlevel = zoomlevel;
		Log.e("IconInfo", "setting zoom level to " + zoomlevel);
	}

	public double getTiltAngle()
	{
		return tiltAngle;
	}

	public void setTiltAngle(double tiltAngle)
	{
		this.tiltAngle = tiltAngle;
	}

	public Paint getPaintInfo()
	{
		return paintInfo;
	}

	public void setPaintInfo(Paint paintInfo)
	{
		this.paintInfo = paintInfo;
	}

	public float getIconScale()
	{
		return iconScale;
	}

	public void setIconScale(float iconScale)
	{
		this.iconScale = iconScale;
	}

	public IconType getIconType()
	{
		return iconType;
	}

	public void setIconType(IconType iconType)
	{
		this.iconType = iconType;
	}

	public String getIconLabel()
	{
		return iconLabel;
	}

	public void setIconLabel(String iconLabel)
	{
		this.iconLabel = iconLabel;
	}

	public boolean isLabelPresent()
	{
		return isLabelPresent;
	}

	public void setIsLabelPresent(boolean isLabelPresent)
	{
		this.isLabelPresent = isLabelPresent;
	}

	public String getMapDisplayType()
	{
		return mapType;
	}

	public void setMapDisplayType(String mapDisplayType)
	{
		this.mapType = mapDisplayType;
	}

	/**
	 * Maps the truncated zoom to a scale that grows from 0.25 at zooms 1 to 4 up to 1.0 at zooms
	 * 21 and 22, for vehicle icons only. Non-vehicle icons, and zooms outside 1 to 22 such as 0 or
	 * 23, keep the default 1.0. Example: zoom 12.7 truncates to 12 and gives 0.60.
	 */
	private float calculateScale()
	{
		float currentScale = 1.0f;

		try
		{
			if (iconType.getValue() == IconType.VEHICLE.getValue())
			{
				int zoomLevel = (int) this.zoomlevel;

				switch (zoomLevel)
				{

					case 1:
						currentScale = 0.25f;
						Log.e("IconInfo", "Case 1: Zoom level is " + zoomLevel);
						break;

					case 2:
						currentScale = 0.25f;
						Log.e("IconInfo", "Case 2: Zoom level is " + zoomLevel);
						break;

					case 3:
						currentScale = 0.25f;
						Log.e("IconInfo", "Case 3: Zoom level is " + zoomLevel);
						break;

					case 4:
						currentScale = 0.25f;
						Log.e("IconInfo", "Case 4: Zoom level is " + zoomLevel);
						break;

					case 5:
						currentScale = 0.3f;
						Log.e("IconInfo", "Case 5: Zoom level is " + zoomLevel);
						break;

					case 6:
						currentScale = 0.35f;
						Log.e("IconInfo", "Case 6: Zoom level is " + zoomLevel);
						break;

					case 7:
						currentScale = 0.40f;
						Log.e("IconInfo", "Case 7: Zoom level is " + zoomLevel);
						break;

					case 8:
						currentScale = 0.45f;
						Log.e("IconInfo", "Case 8: Zoom level is " + zoomLevel);
						break;

					case 9:
						currentScale = 0.50f;
						Log.e("IconInfo", "Case 9: Zoom level is " + zoomLevel);
						break;

					case 10:
						currentScale = 0.50f;
						Log.e("IconInfo", "Case 10: Zoom level is " + zoomLevel);
						break;

					case 11:
						currentScale = 0.55f;
						Log.e("IconInfo", "Case 11: Zoom level is " + zoomLevel);
						break;

					case 12:
						currentScale = 0.60f;
						Log.e("IconInfo", "Case 12: Zoom level is " + zoomLevel);
						break;

					case 13:
						currentScale = 0.65f;
						Log.e("IconInfo", "Case 13: Zoom level is " + zoomLevel);
						break;

					case 14:
						currentScale = 0.68f;
						Log.e("IconInfo", "Case 14: Zoom level is " + zoomLevel);
						break;

					case 15:
						currentScale = 0.70f;
						Log.e("IconInfo", "Case 15: Zoom level is " + zoomLevel);
						break;

					case 16:
						currentScale = 0.72f;
						Log.e("IconInfo", "Case 16: Zoom level is " + zoomLevel);
						break;

					case 17:
						currentScale = 0.75f;
						Log.e("IconInfo", "Case 17: Zoom level is " + zoomLevel);
						break;

					case 18:
						currentScale = 0.78f;
						Log.e("IconInfo", "Case 18: Zoom level is " + zoomLevel);
						break;

					case 19:
						currentScale = 0.80f;
						Log.e("IconInfo", "Case 19: Zoom level is " + zoomLevel);
						break;

					case 20:
						currentScale = 0.90f;
						Log.e("IconInfo", "Case 20: Zoom level is " + zoomLevel);
						break;

					case 21:
						currentScale = 1.0f;
						Log.e("IconInfo", "Case 21: Zoom level is " + zoomLevel);
						break;

					case 22:
						currentScale = 1.0f;
						Log.e("IconInfo", "Case 22: Zoom level is " + zoomLevel);
						break;


					default:
				}
			}
		} catch (Exception e)
		{
			// A failure, such as a null iconType, is printed and the default 1.0 is returned.
			e.printStackTrace();
		}
		return currentScale;
	}
	/**
	 * Works like calculateScale but for text size: 0 for truncated zooms 1 to 12, then rising from
	 * 9 at zoom 13 to 14 at zoom 22. Non-vehicle icons and zooms outside 1 to 22 keep 14. Example:
	 * zoom 15.9 truncates to 15 and gives 10.
	 */
	private float calculateFontSize()
	{
		float currentFontSize = 14.0f;

		try
		{
			if (iconType.getValue() == IconType.VEHICLE.getValue())
			{
				int zoomLevel = (int) this.zoomlevel;


				switch (zoomLevel)
				{

					case 1:
						currentFontSize = 0;
						break;

					case 2:
						currentFontSize = 0;
						break;

					case 3:
						currentFontSize = 0;
						break;

					case 4:
						currentFontSize = 0;
						break;

					case 5:
						currentFontSize = 0;
						break;

					case 6:
						currentFontSize = 0;
						break;

					case 7:
						currentFontSize = 0;
						break;

					case 8:
						currentFontSize = 0;

						break;

					case 9:
						currentFontSize = 0;
						break;

					case 10:
						currentFontSize = 0;
						break;

					case 11:
						currentFontSize = 0;
						break;

					case 12:
						currentFontSize = 0;

						break;

					case 13:
						currentFontSize = 9;

						break;

					case 14:
						currentFontSize = 9;

						break;

					case 15:
						currentFontSize = 10;

						break;

					case 16:
						currentFontSize = 11;
						break;

					case 17:
						currentFontSize = 11;

						break;

					case 18:
						currentFontSize = 12;
						break;

					case 19:
						currentFontSize = 12;
						break;

					case 20:
						currentFontSize = 13;

						break;

					case 21:
						currentFontSize = 13;
						break;

					case 22:
						currentFontSize = 14;

						break;


				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return currentFontSize;
	}
}
