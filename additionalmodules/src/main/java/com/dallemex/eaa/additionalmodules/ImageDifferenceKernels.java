/*
 * Wraps an OpenCL program whose source is read for this class, and exposes two of its kernels as
 * methods taking an output image and two input images. Each method creates its kernel by name on
 * first use, caches it in a field, sets its three arguments and enqueues it over the given work
 * sizes, returning the event of that run.
 */
package com.dallemex.eaa.additionalmodules;

import com.nativelibs4java.opencl.CLAbstractUserProgram;
import com.nativelibs4java.opencl.CLBuildException;
import com.nativelibs4java.opencl.CLContext;
import com.nativelibs4java.opencl.CLEvent;
import com.nativelibs4java.opencl.CLImage2D;
import com.nativelibs4java.opencl.CLKernel;
import com.nativelibs4java.opencl.CLProgram;
import com.nativelibs4java.opencl.CLQueue;

import java.io.IOException;

@SuppressWarnings({"UnusedDeclaration", "UnusedParameters", "UnnecessaryLocalVariable", "UnnecessaryFinalOnLocalVariableOrParameter"})
public class ImageDifferenceKernels extends CLAbstractUserProgram {
	// Null until the first call of its method creates it.
	CLKernel image_difference_kernel;
	CLKernel image_difference_absolute_kernel;
	// Throws IOException when the program source for this class cannot be read.
	public ImageDifferenceKernels(CLContext context) throws IOException {
		super(context, readRawSourceForClass(ImageDifferenceKernels.class));
	}

	public ImageDifferenceKernels(CLProgram program) throws IOException {
		super(program, readRawSourceForClass(ImageDifferenceKernels.class));
	}

	
// Synchronized because setArgs changes the shared cached kernel, and another thread could
// otherwise replace its arguments between setting and enqueueing.
public synchronized CLEvent image_difference (CLQueue commandQueue
, CLImage2D out
, CLImage2D image1
, CLImage2D image2
, int[] globalWorkSizes, int[] localWorkSizes
, CLEvent... eventsToWaitFor) throws CLBuildException {

	// If createKernel throws CLBuildException, the field stays null, so the next call tries again.
	if (image_difference_kernel == null)
		image_difference_kernel = createKernel("image_difference");
	image_difference_kernel.setArgs(new Object[] {out, image1, image2});
	return image_difference_kernel.enqueueNDRange(commandQueue, globalWorkSizes, localWorkSizes, eventsToWaitFor);
}

// Same steps as image_difference, but with its own cached kernel.
public synchronized CLEvent image_difference_absolute (CLQueue commandQueue
, CLImage2D out
, CLImage2D image1
, CLImage2D image2
, int[] globalWorkSizes, int[] localWorkSizes
, CLEvent... eventsToWaitFor) throws CLBuildException {

	if (image_difference_absolute_kernel == null)
		image_difference_absolute_kernel = createKernel("image_difference_absolute");
	image_difference_absolute_kernel.setArgs(new Object[] {out, image1, image2});
	return image_difference_absolute_kernel.enqueueNDRange(commandQueue, globalWorkSizes, localWorkSizes, eventsToWaitFor);
}

}
