// Per-pixel differences of two images of the same size; one work item a pixel, global ids 0 and 1
// are x and y.

__constant sampler_t sampler = CLK_NORMALIZED_COORDS_FALSE | CLK_ADDRESS_CLAMP | CLK_FILTER_NEAREST;

__kernel void image_difference(__write_only image2d_t out, __read_only image2d_t image1, __read_only image2d_t image2)
{
	int2 pos = (int2)(get_global_id(0), get_global_id(1));
	write_imagef(out, pos, read_imagef(image1, sampler, pos) - read_imagef(image2, sampler, pos));
}

__kernel void image_difference_absolute(__write_only image2d_t out, __read_only image2d_t image1, __read_only image2d_t image2)
{
	int2 pos = (int2)(get_global_id(0), get_global_id(1));
	write_imagef(out, pos, fabs(read_imagef(image1, sampler, pos) - read_imagef(image2, sampler, pos)));
}
