/*
 * Computes one shared set of colour-appearance viewing parameters once in the static block, from
 * MaterialThemeUtils' white point, its rgbToLms matrix and getLabEpsilonL, and exposes them as
 * DEFAULT. The constructor only stores what it is given.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float backgroundLuminance;
    public final float chromaticAdaptation;
    public final float colorfulnessFactor;
    public final float discountingFactor;
    public final float flFactor;
    public final float flRoot;
    public final float[] rgbDAdjust;
    public final float surroundFactor;
    public final float zFactor;
    static {
        float[] whitePoint = MaterialThemeUtils.whitePoint;
        float luminance = (float) (MaterialThemeUtils.getLabEpsilonL() * 63.66197723675813 / 100.0);
        float[][] matrix = MaterialThemeUtils.rgbToLms;
        // Each of redWhite, greenWhite and blueWhite is one matrix row dotted with the white
        // point; row (a, b, c) with white (x, y, z) gives ax + by + cz.
        float redX = whitePoint[0] * matrix[0][0];
        float redXy = whitePoint[1] * matrix[0][1] + redX;
        float redWhite = whitePoint[2] * matrix[0][2] + redXy;
        float[] greenRow = matrix[1];
        float greenX = whitePoint[0] * greenRow[0];
        float greenXy = whitePoint[1] * greenRow[1] + greenX;
        float greenWhite = whitePoint[2] * greenRow[2] + greenXy;
        float[] blueRow = matrix[2];
        float blueX = whitePoint[0] * blueRow[0];
        float blueXy = whitePoint[1] * blueRow[1] + blueX;
        float blueWhite = whitePoint[2] * blueRow[2] + blueXy;
        float degree = (1.0f - (float) Math.exp(((-luminance) - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        // degree is held within 0 to 1 before it weights the per-channel gains below.
        if (((double) degree) > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0f) {
            degree = 0.0f;
        }
        // Each gain blends 100 over the channel white with 1 by degree: at degree 1 a white of 80
        // gives 1.25, and at degree 0 every gain is 1.
        float redD = 100.0f / redWhite * degree + 1.0f - degree;
        float greenD = 100.0f / greenWhite * degree + 1.0f - degree;
        float blueD = 100.0f / blueWhite * degree + 1.0f - degree;
        float[] rgbD = {redD, greenD, blueD};
        float k = 1.0f / ((5.0f * luminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4Complement = 1.0f - k4;
        // k shrinks as luminance grows, so fl leans on the cube-root term for bright conditions
        // and on k4 times luminance near zero, where fl tends to 0.
        float fl = 0.1f * k4Complement * k4Complement * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        float luminanceRatio = MaterialThemeUtils.getLabEpsilonL() / whitePoint[1];
        double ratio = luminanceRatio;
        float z = (float) Math.sqrt(ratio) + 1.48f;
        float surround = 0.725f / (float) Math.pow(ratio, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * redWhite / 100.0, 0.42), (float) Math.pow(rgbD[1] * fl * greenWhite / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * blueWhite / 100.0, 0.42)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Each compressed channel is 400f/(f + 27.13), which rises toward 400 and equals 200 when
        // f is 27.13.
        float[] rgbA = {redFactor * 400.0f / (redFactor + 27.13f), greenFactor * 400.0f / (greenFactor + 27.13f), 400.0f * blueFactor / (blueFactor + 27.13f)};
        float achromatic = (rgbA[2] * 0.05f + (rgbA[0] * 2.0f + rgbA[1])) * surround;
        // luminanceRatio goes to adaptingLuminance, the achromatic sum to backgroundLuminance,
        // surround to both surroundFactor and chromaticAdaptation, and fixed 0.69 and 1.0 to
        // discountingFactor and colorfulnessFactor.
        DEFAULT = new ViewingConditions(luminanceRatio, achromatic, surround, surround, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
    public ViewingConditions(float adaptingLuminance, float backgroundLuminance, float surroundFactor, float chromaticAdaptation, float discountingFactor, float colorfulnessFactor, float[] rgbDAdjust, float flFactor, float flRoot, float zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.backgroundLuminance = backgroundLuminance;
        this.surroundFactor = surroundFactor;
        this.chromaticAdaptation = chromaticAdaptation;
        this.discountingFactor = discountingFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        this.rgbDAdjust = rgbDAdjust;
        this.flFactor = flFactor;
        this.flRoot = flRoot;
        this.zFactor = zFactor;
    }
}
