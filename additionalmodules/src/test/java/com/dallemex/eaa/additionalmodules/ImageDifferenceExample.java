/*
 * Runs one of two OpenCL kernels on a pair of one-row float RGBA images and reads back the output
 * pixels. run builds the input images and an output image of the same format, launches one kernel
 * on the queue and reads the output once that launch's event completes. It returns a plain float
 * array. floats converts arrays into the direct native-order buffers the images are created from
 * and read into. The test reuses IMAGE1, IMAGE2 and run.
 */
package com.dallemex.eaa.additionalmodules;

import com.nativelibs4java.opencl.CLContext;
import com.nativelibs4java.opencl.CLEvent;
import com.nativelibs4java.opencl.CLImage2D;
import com.nativelibs4java.opencl.CLImageFormat;
import com.nativelibs4java.opencl.CLMem;
import com.nativelibs4java.opencl.CLQueue;
import com.nativelibs4java.opencl.JavaCL;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

/**
 * Runs both kernels of ImageDifferenceKernels on two float RGBA images of two pixels and prints
 * the output pixels. JavaCL's native binding needs an x86 or x86_64 JVM.
 */
public class ImageDifferenceExample {
	/**
	 * Four floats per pixel in R, G, B, A order, so each array holds two pixels.
	 */
	static final float[] IMAGE1 = {0.25f, 1f, 0.5f, 1f, 0f, 0.5f, 0.75f, 1f};
	static final float[] IMAGE2 = {0.75f, 0.5f, 0.5f, 1f, 1f, 0.25f, 0f, 0.5f};

	public static void main(String[] args) throws Exception {
		CLContext context = JavaCL.createBestContext();
		System.out.println("image_difference          " + Arrays.toString(run(context, false, IMAGE1, IMAGE2)));
		System.out.println("image_difference_absolute " + Arrays.toString(run(context, true, IMAGE1, IMAGE2)));
	}

	/**
	 * Runs one kernel on two images of one row, given as RGBA floats, and returns the output pixels.
	 */
	static float[] run(CLContext context, boolean absolute, float[] pixels1, float[] pixels2) throws Exception {
		CLImageFormat format = new CLImageFormat(CLImageFormat.ChannelOrder.RGBA, CLImageFormat.ChannelDataType.Float);
		// Four floats make one pixel, so the 8 floats of IMAGE1 give a width of 2 on a single row;
		// pixels2 must be at least as long.
		int width = pixels1.length / 4;
		CLQueue queue = context.createDefaultQueue();
		// A row pitch of 0 lets OpenCL derive it from the width and the pixel size.
		CLImage2D image1 = context.createImage2D(CLMem.Usage.Input, format, width, 1, 0, floats(pixels1), true);
		CLImage2D image2 = context.createImage2D(CLMem.Usage.Input, format, width, 1, 0, floats(pixels2), true);
		CLImage2D out = context.createImage2D(CLMem.Usage.Output, format, width, 1);
		ImageDifferenceKernels kernels = new ImageDifferenceKernels(context);
		// One work item for each pixel of the single row.
		int[] globalWorkSizes = {width, 1};
		CLEvent done = absolute
				? kernels.image_difference_absolute(queue, out, image1, image2, globalWorkSizes, null)
				: kernels.image_difference(queue, out, image1, image2, globalWorkSizes, null);
		FloatBuffer result = floats(new float[pixels1.length]);
		// Passing done puts the read after the kernel, and the blocking flag means result is
		// filled when the call returns.
		out.read(queue, 0, 0, width, 1, 0, result, true, done);
		float[] pixels = new float[pixels1.length];
		result.get(pixels);
		return pixels;
	}

	private static FloatBuffer floats(float[] values) {
		// Four bytes per float, in a direct buffer in native byte order, as native OpenCL code
		// expects. The rewind resets the position so later reads start at the first float.
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).rewind();
		return buffer;
	}
}
